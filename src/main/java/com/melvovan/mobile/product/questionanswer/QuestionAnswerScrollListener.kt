/*
 * Hooks into EndlessRecyclerViewScrollListener so that, whenever onLoadMore fires, the
 * question-answer presenter fetches more items for the fragment's pid.
 */
package com.melvovan.mobile.product.questionanswer

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.EndlessRecyclerViewScrollListener

import timber.log.Timber

class QuestionAnswerScrollListener internal constructor(
    private val questionAnswerFragment: QuestionAnswerFragment,
    linearLayoutManager: LinearLayoutManager
) : EndlessRecyclerViewScrollListener(linearLayoutManager) {

    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        try {

            // page and totalItemsCount are only logged. For example, page 2 with 40 items logs
            // "Page: 2" and "TotalCount: 40" on two lines. The presenter decides what to load from
            // pid alone.
            Timber.d("Page: $page\nTotalCount: $totalItemsCount")

            questionAnswerFragment.presenter.getMoreItems(questionAnswerFragment.pid)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onLoadMore", e, "Product")
        }
    }
}
