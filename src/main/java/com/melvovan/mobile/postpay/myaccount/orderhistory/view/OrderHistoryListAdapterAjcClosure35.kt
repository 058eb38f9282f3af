/*
 * When the around advice proceeds, run calls setVerifyAuthCodeButton_aroundBody34 with the stored
 * adapter, list item and JoinPoint and returns that call's value unchanged.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryListItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryListAdapter$AjcClosure35`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return OrderHistoryListAdapter.setVerifyAuthCodeButton_aroundBody34(state[0] as OrderHistoryListAdapter?, state[1] as OrderHistoryListItem?, state[2] as JoinPoint?)
    }
}
