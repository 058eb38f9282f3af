/*
 * On proceed, calls access$navigateToOrderTracking_aroundBody56 with the adapter, two Strings from
 * slots 1 and 2 and the JoinPoint, then returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryListAdapter$AjcClosure57`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        OrderHistoryListAdapter.`access$navigateToOrderTracking_aroundBody56`(state[0] as OrderHistoryListAdapter?, state[1] as String?, state[2] as String?, state[3] as JoinPoint?)
        return null
    }
}
