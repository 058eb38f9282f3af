/*
 * Forwards adapter, view holder, list item, an Int and the JoinPoint from state to
 * setButtons_aroundBody22 when the advice proceeds.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryListItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryListAdapter$AjcClosure23`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // Slot 3 is cast to Int? instead of being unboxed through Conversions, so a null stored
        // there passes the cast unchanged.
        OrderHistoryListAdapter.setButtons_aroundBody22(state[0] as OrderHistoryListAdapter?, state[1] as OrderHistoryViewHolder?, state[2] as OrderHistoryListItem?, state[3] as Int?, state[4] as JoinPoint?)
        return null
    }
}
