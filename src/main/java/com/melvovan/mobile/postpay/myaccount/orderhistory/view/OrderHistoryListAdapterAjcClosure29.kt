/*
 * Unpacks adapter, view holder, list item and JoinPoint from state, in that slot order, and calls
 * setMessageForOrder_aroundBody28 with them.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryListItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryListAdapter$AjcClosure29`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        OrderHistoryListAdapter.setMessageForOrder_aroundBody28(state[0] as OrderHistoryListAdapter?, state[1] as OrderHistoryViewHolder?, state[2] as OrderHistoryListItem?, state[3] as JoinPoint?)
        // Returning null tells proceed that there is no result.
        return null
    }
}
