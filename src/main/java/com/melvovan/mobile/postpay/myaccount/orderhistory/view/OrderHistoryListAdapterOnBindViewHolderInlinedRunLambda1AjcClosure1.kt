/*
 * Lets an AspectJ around advice resume the click body: run takes the listener, clicked view and
 * join point from state by position and calls onDebouncedClick_aroundBody0.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryListAdapter$onBindViewHolder$$inlined$run$lambda$1$AjcClosure1`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val listener = state[0]
        val view = state[1] as View
        val point = state[2] as JoinPoint
        `OrderHistoryListAdapter$onBindViewHolder$$inlined$run$lambda$1`.onDebouncedClick_aroundBody0(listener as `OrderHistoryListAdapter$onBindViewHolder$$inlined$run$lambda$1`, view, point)
        // Returns null because the click body has no result.
        return null
    }
}
