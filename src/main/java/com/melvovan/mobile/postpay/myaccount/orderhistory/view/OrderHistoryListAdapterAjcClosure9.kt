/*
 * Lets an AspectJ around advice resume a captured setStatusColor call by unpacking the adapter,
 * holder, item and join point from state and invoking the stored body.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryListItem

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryListAdapter$AjcClosure9`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val adapter = state[0]
        val holder = state[1] as OrderHistoryViewHolder
        val item = state[2] as OrderHistoryListItem
        val point = state[3] as JoinPoint
        OrderHistoryListAdapter.setStatusColor_aroundBody8(adapter as OrderHistoryListAdapter, holder, item, point)
        // Null is returned because the stored body has no result to pass back to the advice.
        return null
    }
}
