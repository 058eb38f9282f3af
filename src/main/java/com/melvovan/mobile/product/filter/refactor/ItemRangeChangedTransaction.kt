/*
 * Tells the adapter that size rows starting at position changed, so they rebind.
 */
package com.melvovan.mobile.product.filter.refactor

import androidx.recyclerview.widget.RecyclerView

class ItemRangeChangedTransaction(
    private var position: Int,
    private var size: Int
) : Transaction {

    override fun executeTransaction(recyclerView: RecyclerView?) {
        recyclerView?.apply {
            adapter?.notifyItemRangeChanged(position, size)
        }
    }
}
