/*
 * Hands the stored adapter, item list and JoinPoint to attachItems_aroundBody14 when the around
 * advice proceeds.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryListAdapter$AjcClosure15`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // Slot 1 is cast only to List<*>, so the element types are not checked at this point.
        OrderHistoryListAdapter.attachItems_aroundBody14(state[0] as OrderHistoryListAdapter?, state[1] as List<*>?, state[2] as JoinPoint?)
        return null
    }
}
