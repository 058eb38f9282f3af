package com.melvovan.customview;

import android.view.View;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps at most one row of a recycler list swiped open, as the swipe library's
 * SwipeItemRecyclerMangerImpl does in single mode (that class needs the old support-library
 * RecyclerView): rows remember their open state across rebinding, and opening one closes the rest.
 */
public class SwipeItemManager {
    private static final int INVALID_POSITION = -1;

    private final SwipeAdapterInterface mAdapter;
    private final Set<SwipeLayout> mShownLayouts = new HashSet<>();
    private int mOpenPosition = INVALID_POSITION;

    public SwipeItemManager(SwipeAdapterInterface adapter) {
        mAdapter = adapter;
    }

    /** Attaches the row's swipe layout to the manager, or points it at its new position. */
    public void bindView(View target, int position) {
        int resId = mAdapter.getSwipeLayoutResourceId(position);
        SwipeLayout swipeLayout = (SwipeLayout) target.findViewById(resId);
        if (swipeLayout == null) {
            return;
        }
        RowState state = (RowState) swipeLayout.getTag(resId);
        if (state == null) {
            state = new RowState(position);
            swipeLayout.addSwipeListener(state);
            swipeLayout.addOnLayoutListener(state);
            swipeLayout.setTag(resId, state);
            mShownLayouts.add(swipeLayout);
        } else {
            state.position = position;
        }
    }

    public boolean isOpen(int position) {
        return mOpenPosition == position;
    }

    public void closeAllExcept(SwipeLayout layout) {
        for (SwipeLayout s : mShownLayouts) {
            if (s != layout) {
                s.close();
            }
        }
    }

    public void closeAllItems() {
        mOpenPosition = INVALID_POSITION;
        for (SwipeLayout s : mShownLayouts) {
            s.close();
        }
    }

    private class RowState extends SimpleSwipeListener implements SwipeLayout.OnLayout {
        int position;

        RowState(int position) {
            this.position = position;
        }

        @Override
        public void onLayout(SwipeLayout layout) {
            if (isOpen(position)) {
                layout.open(false, false);
            } else {
                layout.close(false, false);
            }
        }

        @Override
        public void onStartOpen(SwipeLayout layout) {
            closeAllExcept(layout);
        }

        @Override
        public void onOpen(SwipeLayout layout) {
            mOpenPosition = position;
        }

        @Override
        public void onClose(SwipeLayout layout) {
            if (mOpenPosition == position) {
                mOpenPosition = INVALID_POSITION;
            }
        }
    }
}
