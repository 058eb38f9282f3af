/*
 * Runs the click body of CancelOrderDialog$bindEventHandler$1. State holds the listener, the
 * clicked View and the join point, matching the array that onClick builds, and run returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CancelOrderDialog$bindEventHandler$1$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {
    public override fun run(temp: Array<Any?>): Any? {
        var listener = state[0]
        var view = state[1]
        var joinPoint = state[2]
        `CancelOrderDialog$bindEventHandler$1`.onClick_aroundBody0(listener as `CancelOrderDialog$bindEventHandler$1`, view as View, joinPoint as JoinPoint)
        return null
    }
}
