/*
 * Relays the list's scroll positions to the fragment's scroll handler.
 */
package com.melvovan.mobile.content.reviewkt

import android.widget.AbsListView

class MyReviewsScrollListener (private val fragment: MyReviewsFragment) : AbsListView.OnScrollListener {
    /**
     * Scroll state changes are ignored; only position updates reach the fragment.
     */
    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
    }

    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        fragment.reviewList_OnScroll(firstVisibleItem, visibleItemCount, totalItemCount)
    }
}
