/*
 * Drives paging for the answer list: when the base endless-scroll listener signals that more items
 * are needed, it asks the owner's presenter for further answers to the current product and
 * question.
 */
package com.melvovan.mobile.product.questionanswer

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.base.legacy.classes.EndlessRecyclerViewScrollListener

import timber.log.Timber

class QuestionScrollListener(
    private val owner: IndividualQuestionFragment,
    manager: LinearLayoutManager
) : EndlessRecyclerViewScrollListener(manager) {
    override fun onLoadMore(
        page: Int,
        totalItemsCount: Int,
        view: RecyclerView
    ) {
        // page and totalItemsCount are only logged; the presenter gets no page number, only the
        // product and question ids.
        Timber.d("Page: $page\nTotalCount: $totalItemsCount")
        owner.presenter.getMoreAnswers(owner.pid, owner.qid)
    }
}
