/*
 * Forwards adapter, String and JoinPoint from state slots 0 to 2 to
 * access$navigateToOrderDetails_aroundBody48 and returns null once it finishes.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryListAdapter$AjcClosure49`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        OrderHistoryListAdapter.`access$navigateToOrderDetails_aroundBody48`(state[0] as OrderHistoryListAdapter?, state[1] as String?, state[2] as JoinPoint?)
        return null
    }
}
