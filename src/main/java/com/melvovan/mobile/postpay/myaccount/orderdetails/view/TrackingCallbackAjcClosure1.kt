/*
 * Holds the callback, the nullable index and the join point; run casts them back in that order,
 * forwards to TrackingCallback.invokeBody and returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

internal class TrackingCallbackAjcClosure1(os: Array<Any?>) : AroundClosure(os) {
    override fun run(args: Array<Any>): Any? {
        val state = getState()
        TrackingCallback.invokeBody(state[0] as TrackingCallback, state[1] as Int?, state[2] as JoinPoint)
        return null
    }
}
