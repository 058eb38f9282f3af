package com.melvovan.mobile.content.reviewkt

import android.widget.AbsListView

/**
 * ReviewScrollListener extends the [AbsListView.OnScrollListener] and forwards scroll events
 * to the [ReviewsFragment].
 */
class ReviewScrollListener(private val fragment: ReviewsFragment) : AbsListView.OnScrollListener {

    /**
     * Scroll-state changes are ignored; only position updates matter to the fragment.
     */
    override fun onScrollStateChanged(absListView: AbsListView, scrollState: Int) {
        // Nothing to implement of ReviewScrollListener
    }

    override fun onScroll(absListView: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        // All four position values are passed through unchanged; the fragment decides when to load
        // more reviews.
        fragment.reviewList_OnScroll(absListView, firstVisibleItem, visibleItemCount, totalItemCount)
    }
}
