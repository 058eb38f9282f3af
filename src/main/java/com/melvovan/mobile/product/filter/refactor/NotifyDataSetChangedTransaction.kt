/*
 * Makes the adapter rebind every row, with no item-level animations.
 */
package com.melvovan.mobile.product.filter.refactor

import androidx.recyclerview.widget.RecyclerView

class NotifyDataSetChangedTransaction : Transaction {
    override fun executeTransaction(recyclerView: RecyclerView?) {
        recyclerView?.apply {
            adapter?.notifyDataSetChanged()
        }
    }
}
