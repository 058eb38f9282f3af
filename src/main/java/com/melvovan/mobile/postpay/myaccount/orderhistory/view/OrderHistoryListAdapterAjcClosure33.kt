/*
 * Replays setUpdateIdButton_aroundBody32 with the adapter, list item and JoinPoint from state
 * slots 0 to 2, and passes its return value straight back to the advice.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryListItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryListAdapter$AjcClosure33`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return OrderHistoryListAdapter.setUpdateIdButton_aroundBody32(state[0] as OrderHistoryListAdapter?, state[1] as OrderHistoryListItem?, state[2] as JoinPoint?)
    }
}
