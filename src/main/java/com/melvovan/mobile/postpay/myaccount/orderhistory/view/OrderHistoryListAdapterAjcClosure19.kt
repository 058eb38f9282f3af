/*
 * Replays navigateToProductDetail_aroundBody18 with slot 0 as the adapter, slot 1 as a String and
 * slot 2 as the JoinPoint, and returns null afterwards.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryListAdapter$AjcClosure19`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        OrderHistoryListAdapter.navigateToProductDetail_aroundBody18(state[0] as OrderHistoryListAdapter?, state[1] as String?, state[2] as JoinPoint?)
        return null
    }
}
