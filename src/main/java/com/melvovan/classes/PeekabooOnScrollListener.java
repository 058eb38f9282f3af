/*
 * Slides a LinearLayout menu out of view when the watched ListView scrolls forward, and back in
 * when it scrolls backward or comes to rest at the top. onScroll compares the list's first visible
 * position with the value from the previous callback to choose a direction. Show and hide both
 * animate translationY and share one current-animator slot, so starting either one cancels
 * whatever is running. Each direction has its own in-transition flag, which stops that direction
 * from restarting while it is still running.
 */
package com.melvovan.classes;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

public class PeekabooOnScrollListener implements AbsListView.OnScrollListener {

    /**
     * Events from any other list are ignored by comparing view ids; with a null list, onScroll
     * does nothing.
     */
    private ListView m_lvList = null;

    private LinearLayout m_llPeekabooMenu;

    private boolean m_bIsPeekabooInTransitionShow = false;
    private boolean m_bIsPeekabooInTransitionHide = false;

    private ObjectAnimator m_oaCurrentAnimation = null;

    /**
     * Defaults to 0, so the first onScroll that reports a position above 0 hides the menu.
     */
    private int m_nPreviousFirstVisibleItem;

    public PeekabooOnScrollListener(LinearLayout llPeekabooMenu, ListView lvList) {
        super();
        m_llPeekabooMenu = llPeekabooMenu;
        m_lvList = lvList;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (m_lvList != null && view.getId() == m_lvList.getId()) {
            // Reads the position from the list itself rather than from the firstVisibleItem
            // parameter.
            int currentFirstVisibleItem = m_lvList.getFirstVisiblePosition();

            // Only a change of the first visible row counts, so pixel scrolling inside the same
            // row triggers nothing. For example, 3 to 2 shows the menu, 2 to 5 hides it, and 5 to
            // 5 leaves it alone.
            if (currentFirstVisibleItem < m_nPreviousFirstVisibleItem) {
                showPeekabooMenu();

            } else if (currentFirstVisibleItem > m_nPreviousFirstVisibleItem) {
                hidePeekabooMenu();

            }

            m_nPreviousFirstVisibleItem = currentFirstVisibleItem;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Coming to rest at the top restores the menu even if the last animation hid it.
        if (scrollState == SCROLL_STATE_IDLE && m_nPreviousFirstVisibleItem == 0) {
            showPeekabooMenu();

        }
    }

    public void showPeekabooMenu() {
        if (m_llPeekabooMenu != null && !m_bIsPeekabooInTransitionShow) {
            // Only a show already running blocks another show; a hide may start while a show is
            // running, and then cancels the show, as a show cancels a running hide.
            m_bIsPeekabooInTransitionShow = true;

            // Target 0 is the menu's laid-out resting position.
            ObjectAnimator translateAnimation = ObjectAnimator.ofFloat(m_llPeekabooMenu, View.TRANSLATION_Y, 0);
            translateAnimation.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // ObjectAnimator also calls onAnimationEnd after cancel, so a show cut short
                    // by a hide still clears this flag.
                    m_bIsPeekabooInTransitionShow = false;
                }
            });
            // Cancelling before replacing keeps only one animator driving translationY at a time.
            if (m_oaCurrentAnimation != null) {
                m_oaCurrentAnimation.cancel();
            }
            m_oaCurrentAnimation = translateAnimation;
            translateAnimation.start();
        }
    }

    public void hidePeekabooMenu() {
        if (m_llPeekabooMenu != null && !m_bIsPeekabooInTransitionHide) {
            m_bIsPeekabooInTransitionHide = true;

            ObjectAnimator translateAnimation =
                    ObjectAnimator.ofFloat(m_llPeekabooMenu, View.TRANSLATION_Y, (m_llPeekabooMenu.getHeight() * -1));
            translateAnimation.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    m_bIsPeekabooInTransitionHide = false;
                }
            });
            if (m_oaCurrentAnimation != null) {
                m_oaCurrentAnimation.cancel();
            }
            m_oaCurrentAnimation = translateAnimation;
            translateAnimation.start();
        }
    }
}
