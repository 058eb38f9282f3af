/*
 * Calls setPendingButton_aroundBody42 with the adapter, list item and JoinPoint held in state
 * slots 0, 1 and 2, and returns its value to the proceeding advice.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryListItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryListAdapter$AjcClosure43`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return OrderHistoryListAdapter.setPendingButton_aroundBody42(state[0] as OrderHistoryListAdapter?, state[1] as OrderHistoryListItem?, state[2] as JoinPoint?)
    }
}
