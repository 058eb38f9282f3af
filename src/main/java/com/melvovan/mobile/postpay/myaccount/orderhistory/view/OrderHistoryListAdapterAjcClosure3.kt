/*
 * Calls getItemCount_aroundBody2 on the stored adapter and returns the count boxed by
 * Conversions.intObject, since run can only return an object.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderHistoryListAdapter$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return Conversions.intObject(OrderHistoryListAdapter.getItemCount_aroundBody2(state[0] as OrderHistoryListAdapter?, state[1] as JoinPoint?))
    }
}
