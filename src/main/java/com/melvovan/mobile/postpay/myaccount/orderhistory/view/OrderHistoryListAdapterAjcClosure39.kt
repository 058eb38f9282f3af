/*
 * Returns the result of getButtonText_aroundBody38, called with the adapter, a String, an int and
 * the JoinPoint taken from state.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderHistoryListAdapter$AjcClosure39`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // Conversions.intValue unboxes the Number in slot 2 into the int argument.
        return OrderHistoryListAdapter.getButtonText_aroundBody38(state[0] as OrderHistoryListAdapter?, state[1] as String?, Conversions.intValue(state[2]), state[3] as JoinPoint?)
    }
}
