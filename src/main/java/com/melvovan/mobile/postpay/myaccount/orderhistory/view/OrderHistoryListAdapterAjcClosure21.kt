/*
 * Replays navigateToOrderTracking_aroundBody20 with two String arguments from slots 1 and 2; a
 * non-null value of another type in any slot throws ClassCastException.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryListAdapter$AjcClosure21`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        OrderHistoryListAdapter.navigateToOrderTracking_aroundBody20(state[0] as OrderHistoryListAdapter?, state[1] as String?, state[2] as String?, state[3] as JoinPoint?)
        return null
    }
}
