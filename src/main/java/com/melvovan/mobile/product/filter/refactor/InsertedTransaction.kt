/*
 * Notifies the adapter of inserted rows, then scrolls a linear list when the insertion starts at
 * or below the last visible row.
 */
package com.melvovan.mobile.product.filter.refactor

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class InsertedTransaction(
    private var startPosition: Int,
    private var itemCount: Int
) : Transaction {

    override fun executeTransaction(recyclerView: RecyclerView?) {
        recyclerView?.apply {
            adapter?.notifyItemRangeInserted(startPosition, itemCount)
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            // E.g. rows 0–5 visible and an insert at 8 scrolls to row 7, offset 10 px from the
            // top.
            if (lastVisibleItemPosition <= startPosition) {
                layoutManager.scrollToPositionWithOffset(startPosition - 1, 10)
            }
        }
    }
}
