/*
 * Forwards the load-more callback inherited from EndlessRecyclerViewScrollListener to the
 * fragment's presenter, which fetches more answers for the fragment's current pid and qid.
 */
package com.melvovan.mobile.content.questionanswer

import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.base.legacy.classes.EndlessRecyclerViewScrollListener
import timber.log.Timber

class EndlessQuestionScrollListener(
    private val fragment: IndividualQuestionFragment,
    manager: RecyclerView.LayoutManager?
) : EndlessRecyclerViewScrollListener(manager) {

    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        Timber.d("Page: $page\nTotalCount: $totalItemsCount")
        // The page and totalItemsCount values are only logged and are never passed into this
        // request.
        fragment.presenter.getMoreAnswers(
            fragment.pid,
            fragment.qid
        )
    }
}
