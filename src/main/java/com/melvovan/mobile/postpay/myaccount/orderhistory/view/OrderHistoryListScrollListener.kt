/*
 * On each scroll, reports the list's visible window to the fragment and updates a separator on the
 * host activity. The fragment receives the first visible position, a visible count and the item
 * total. The activity learns whether the list has content above its top.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.R
import com.melvovan.mobile.commons.views.customview.legacy.RecyclerViewWithEmptyView

class OrderHistoryListScrollListener(private val fragment: OrderHistoryFragmentKT) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager
        // Other layout managers skip the report; GridLayoutManager extends LinearLayoutManager, so
        // it still passes.
        if (layoutManager is LinearLayoutManager) {
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            // Last minus first is one less than the number of visible rows: rows 3 to 7 on screen
            // give 4. With nothing visible, both return NO_POSITION (-1), giving 0.
            val visibleItemCount =
                layoutManager.findLastVisibleItemPosition() - firstVisibleItemPosition
            val totalItemCount = layoutManager.getItemCount()
            fragment.orderHistoryListOnScroll(
                firstVisibleItemPosition,
                visibleItemCount,
                totalItemCount
            )
        }
        // Runs for any layout manager; the list is looked up by id in the fragment's view, and
        // requireView throws if that view is gone.
        if (fragment.activity is OrderHistoryActivityKT) {
            // The separator depends on whether the list can still scroll up, i.e. is not at the top
            (fragment.activity as OrderHistoryActivityKT).showOrHideSeparator(
                fragment.requireView().findViewById<RecyclerViewWithEmptyView>(R.id.order_history_list)
                    .canScrollVertically(-1)
            )
        }
    }

}
