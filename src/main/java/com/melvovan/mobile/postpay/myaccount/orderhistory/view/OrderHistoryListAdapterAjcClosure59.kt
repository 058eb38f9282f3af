/*
 * Passes the stored View and Context, plus the adapter and JoinPoint, to
 * access$showTip_aroundBody58 when the around advice proceeds, and answers null as there is no
 * result.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.content.Context
import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryListAdapter$AjcClosure59`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        OrderHistoryListAdapter.`access$showTip_aroundBody58`(state[0] as OrderHistoryListAdapter?, state[1] as View?, state[2] as Context?, state[3] as JoinPoint?)
        return null
    }
}
