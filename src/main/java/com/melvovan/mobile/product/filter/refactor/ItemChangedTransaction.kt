/*
 * Redraws the single row at position through the adapter, if one is attached.
 */
package com.melvovan.mobile.product.filter.refactor

import androidx.recyclerview.widget.RecyclerView

class ItemChangedTransaction(
    private var position: Int
) : Transaction {

    override fun executeTransaction(recyclerView: RecyclerView?) {
        recyclerView?.apply {
            adapter?.notifyItemChanged(position)
        }
    }
}
