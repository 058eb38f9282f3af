/*
 * On proceed, passes the stored View and Context, with the adapter and JoinPoint, to
 * showTip_aroundBody46, then returns null because the call gives back nothing.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.content.Context
import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryListAdapter$AjcClosure47`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        OrderHistoryListAdapter.showTip_aroundBody46(state[0] as OrderHistoryListAdapter?, state[1] as View?, state[2] as Context?, state[3] as JoinPoint?)
        return null
    }
}
