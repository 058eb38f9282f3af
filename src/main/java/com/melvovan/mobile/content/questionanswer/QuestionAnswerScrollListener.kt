package com.melvovan.mobile.content.questionanswer

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.base.legacy.classes.EndlessRecyclerViewScrollListener

import timber.log.Timber

/**
 * Asks the presenter for more items when the list is scrolled towards its end.
 */
class QuestionAnswerScrollListener(private val fragment: QuestionAnswerFragment,
                                   layoutManager: RecyclerView.LayoutManager) : EndlessRecyclerViewScrollListener(layoutManager) {
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        Timber.d("Page: $page\nTotalCount: $totalItemsCount")
        // page and totalItemsCount are only logged. The request passes just fragment.pid.
        fragment.presenter.getMoreItems(fragment.pid)
    }

}
