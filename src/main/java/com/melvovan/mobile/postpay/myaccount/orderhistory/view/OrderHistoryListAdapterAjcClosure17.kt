/*
 * On proceed, calls navigateToOrderDetails_aroundBody16 with the adapter, a nullable String and
 * the JoinPoint held in state, then yields null.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryListAdapter$AjcClosure17`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        OrderHistoryListAdapter.navigateToOrderDetails_aroundBody16(state[0] as OrderHistoryListAdapter?, state[1] as String?, state[2] as JoinPoint?)
        return null
    }
}
