/*
 * Tells the adapter that itemCount rows starting at startPosition were removed; nothing happens
 * without a view or adapter.
 */
package com.melvovan.mobile.product.filter.refactor

import androidx.recyclerview.widget.RecyclerView

class RemovedRangeTransaction(
    private var startPosition: Int,
    private var itemCount: Int
) : Transaction {

    override fun executeTransaction(recyclerView: RecyclerView?) {
        recyclerView?.apply {
            adapter?.notifyItemRangeRemoved(startPosition, itemCount)
        }
    }
}
