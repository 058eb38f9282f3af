/*
 * Returns the value produced by access$getMContext$p_aroundBody50 for the adapter and JoinPoint
 * kept in state slots 0 and 1.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryListAdapter$AjcClosure51`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return OrderHistoryListAdapter.`access$getMContext$p_aroundBody50`(state[0] as OrderHistoryListAdapter?, state[1] as JoinPoint?)
    }
}
