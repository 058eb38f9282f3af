/*
 * Replays a held call to setProducts_aroundBody12, reading adapter, view holder, list item and
 * JoinPoint from state slots zero to three.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryListItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryListAdapter$AjcClosure13`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        OrderHistoryListAdapter.setProducts_aroundBody12(state[0] as OrderHistoryListAdapter?, state[1] as OrderHistoryViewHolder?, state[2] as OrderHistoryListItem?, state[3] as JoinPoint?)
        // Nothing from the call is passed back, so the advice's proceed gets null.
        return null
    }
}
