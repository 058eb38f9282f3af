/*
 * Returns whatever access$getCallBack$p_aroundBody54 yields for the adapter and JoinPoint held in
 * state slots 0 and 1.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryListAdapter$AjcClosure55`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return OrderHistoryListAdapter.`access$getCallBack$p_aroundBody54`(state[0] as OrderHistoryListAdapter?, state[1] as JoinPoint?)
    }
}
