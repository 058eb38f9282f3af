/*
 * Callback that has the adapter show a tip on the holder's order status layout, using mContext.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

internal class ShowTipLambda(private val adapter: OrderHistoryListAdapter, private val holder: OrderHistoryViewHolder) : () -> Unit {

    override fun invoke() {
        val layout = holder.orderStatusLayout
        adapter.showTip(layout, adapter.mContext)
    }
}
