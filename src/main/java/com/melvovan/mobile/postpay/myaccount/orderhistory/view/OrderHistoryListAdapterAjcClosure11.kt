/*
 * On proceed, run forwards the captured adapter, view holder and JoinPoint from state to
 * addSubView_aroundBody10.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryListAdapter$AjcClosure11`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        OrderHistoryListAdapter.addSubView_aroundBody10(state[0] as OrderHistoryListAdapter?, state[1] as OrderHistoryViewHolder?, state[2] as JoinPoint?)
        // The body's call yields no value, so proceed receives null.
        return null
    }
}
