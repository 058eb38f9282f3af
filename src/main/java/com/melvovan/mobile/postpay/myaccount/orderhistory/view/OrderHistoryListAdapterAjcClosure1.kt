/*
 * When AspectJ proceeds the around advice, run unpacks the saved state array into
 * onCreateViewHolder_aroundBody0 and returns that call's result.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderHistoryListAdapter$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // Slot order is fixed: adapter, parent ViewGroup, boxed int, JoinPoint;
        // Conversions.intValue unboxes slot 2 into the int argument.
        return OrderHistoryListAdapter.onCreateViewHolder_aroundBody0(state[0] as OrderHistoryListAdapter?, state[1] as ViewGroup?, Conversions.intValue(state[2]), state[3] as JoinPoint?)
    }
}
