/*
 * Unpacks adapter, list item and JoinPoint from the saved state and returns the result of
 * setVerifySmallChargeButton_aroundBody36 to the advice that proceeded.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryListItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryListAdapter$AjcClosure37`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return OrderHistoryListAdapter.setVerifySmallChargeButton_aroundBody36(state[0] as OrderHistoryListAdapter?, state[1] as OrderHistoryListItem?, state[2] as JoinPoint?)
    }
}
