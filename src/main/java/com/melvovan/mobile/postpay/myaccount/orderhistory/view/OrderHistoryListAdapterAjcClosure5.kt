/*
 * When the advice proceeds, calls onBindViewHolder_aroundBody4 with the adapter, view holder, an
 * int position and the JoinPoint from state.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderHistoryListAdapter$AjcClosure5`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // Slot 2 holds the int boxed; Conversions.intValue unboxes it before the call.
        OrderHistoryListAdapter.onBindViewHolder_aroundBody4(state[0] as OrderHistoryListAdapter?, state[1] as OrderHistoryViewHolder?, Conversions.intValue(state[2]), state[3] as JoinPoint?)
        return null
    }
}
