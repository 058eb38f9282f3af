/*
 * Unpacks adapter, String and JoinPoint from state and runs
 * access$navigateToProductDetail_aroundBody52, giving null back to proceed since nothing is
 * returned.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryListAdapter$AjcClosure53`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        OrderHistoryListAdapter.`access$navigateToProductDetail_aroundBody52`(state[0] as OrderHistoryListAdapter?, state[1] as String?, state[2] as JoinPoint?)
        return null
    }
}
