/*
 * Extends RecyclerView to swap its visibility with an empty view whenever the attached adapter has
 * no rows beyond its headers. An observer registered on the current adapter rechecks on full
 * changes, inserts and removals, and setAdapter moves that observer from the old adapter to the
 * new one. Each setter reruns the check immediately. An optional callback receives the result even
 * when no empty view is set.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.dataadapters.RecyclerAdapterWithHeaderView;

/**
 * A custom implementation of {@code RecyclerView} that supports showing empty view
 * when an associate adapter: if set, is empty.
 */
public class RecyclerViewWithEmptyView extends RecyclerView {

    private View emptyView;
    /**
     * While true, the empty view is suppressed; the first adapter change clears it, so an empty
     * list during loading does not flash the empty view.
     */
    private boolean isInitialLoad = false;

    private EmptyViewCallBack emptyViewCallBack = null;

    @SuppressWarnings("WeakerAccess")
    public interface EmptyViewCallBack {
        void onCheckingIfEmptyResult(boolean isEmpty);
    }

    /**
     * Each handled adapter event goes through handleChange, which ends the initial-load state
     * before checking.
     */
    final private AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            try {
                handleChange();
            } catch (Exception e) {
                HandleExceptionUtils.handleException("onChanged", e, "Commons");
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            try {
                handleChange();
            } catch (Exception e) {
                HandleExceptionUtils.handleException("onItemRangeInserted", e, "Commons");
            }
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            try {
                handleChange();
            } catch (Exception e) {
                HandleExceptionUtils.handleException("onItemRangeRemoved", e, "Commons");
            }
        }

        private void handleChange() {
            try {
                isInitialLoad = false;
                checkIfEmpty();
            } catch (Exception e) {
                HandleExceptionUtils.handleException("handleChange", e, "Commons");
            }
        }
    };

    public RecyclerViewWithEmptyView(Context context) {
        super(context);
    }

    public RecyclerViewWithEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewWithEmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Does nothing without an adapter. Example: an adapter with 2 headers and itemCount 2 counts
     * as empty, so the empty view shows and the list hides unless isInitialLoad is set.
     */
    void checkIfEmpty() {
        try {
            if (getAdapter() != null) {
                int headersCount = 0;
                if (getAdapter() instanceof RecyclerAdapterWithHeaderView) {
                    headersCount = ((RecyclerAdapterWithHeaderView) getAdapter()).getHeadersCount();
                }
                boolean emptyViewVisible = (!isInitialLoad) && (getAdapter().getItemCount() == headersCount);
                // Visibility toggles only when an empty view exists; the callback below still
                // reports the result.
                if (emptyView != null) {
                    emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
                    setVisibility(emptyViewVisible ? GONE : VISIBLE);
                }
                if (emptyViewCallBack != null) {
                    emptyViewCallBack.onCheckingIfEmptyResult(emptyViewVisible);
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("checkIfEmpty", e, "Commons");
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        try {
            // Unregistering first stops the old adapter from driving this view's empty state after
            // it is replaced.
            final Adapter oldAdapter = getAdapter();
            if (oldAdapter != null) {
                oldAdapter.unregisterAdapterDataObserver(observer);
            }
            super.setAdapter(adapter);
            if (adapter != null) {
                adapter.registerAdapterDataObserver(observer);
            }

            // Rechecks immediately; with a null adapter the check does nothing and the current
            // visibility stays.
            checkIfEmpty();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setAdapter", e, "Commons");
        }
    }

    @SuppressWarnings("WeakerAccess")
    public void setEmptyView(View emptyView) {
        try {
            this.emptyView = emptyView;
            checkIfEmpty();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setEmptyView", e, "Commons");
        }
    }

    /**
     * Set true before loading to keep the empty view hidden until data arrives; the first adapter
     * change resets it.
     */
    @SuppressWarnings("WeakerAccess")
    public void setIsInitialLoad(boolean isInitialLoad) {
        try {
            this.isInitialLoad = isInitialLoad;
            checkIfEmpty();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setIsInitialLoad", e, "Commons");
        }
    }

    public void setEmptyViewCallBack(EmptyViewCallBack emptyViewCallBack) {
        try {
            this.emptyViewCallBack = emptyViewCallBack;
            checkIfEmpty();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setEmptyViewCallBack", e, "Commons");
        }
    }
}
