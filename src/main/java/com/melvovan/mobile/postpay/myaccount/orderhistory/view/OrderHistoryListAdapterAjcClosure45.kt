/*
 * Replays setShowTip_aroundBody44 with the adapter, view holder, list item and JoinPoint stored in
 * state, in that order.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryListItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryListAdapter$AjcClosure45`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        OrderHistoryListAdapter.setShowTip_aroundBody44(state[0] as OrderHistoryListAdapter?, state[1] as OrderHistoryViewHolder?, state[2] as OrderHistoryListItem?, state[3] as JoinPoint?)
        // No value comes back from the body, so null is returned.
        return null
    }
}
