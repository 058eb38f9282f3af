/*
 * Lets an AspectJ around advice resume a click body from setProducts: run reads the listener, view
 * and join point from state by position, calls onClick_aroundBody0 and returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryListAdapter$setProducts$$inlined$let$lambda$3$AjcClosure1`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val listener = state[0]
        val view = state[1] as View
        val point = state[2] as JoinPoint
        `OrderHistoryListAdapter$setProducts$$inlined$let$lambda$3`.onClick_aroundBody0(listener as `OrderHistoryListAdapter$setProducts$$inlined$let$lambda$3`, view, point)
        return null
    }
}
