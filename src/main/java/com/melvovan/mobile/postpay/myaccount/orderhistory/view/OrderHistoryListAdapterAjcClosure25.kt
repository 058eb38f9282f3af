/*
 * Runs isRequireAttentionOrder_aroundBody24 on the stored adapter and list item and hands its
 * boolean answer back to the advice.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryListItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderHistoryListAdapter$AjcClosure25`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // Conversions.booleanObject boxes the primitive result, because run must return an object
        // (Any?) to proceed.
        return Conversions.booleanObject(OrderHistoryListAdapter.isRequireAttentionOrder_aroundBody24(state[0] as OrderHistoryListAdapter?, state[1] as OrderHistoryListItem?, state[2] as JoinPoint?))
    }
}
