/*
 * Keeps the callback, the nullable Int and the join point; run casts them back in that order,
 * calls UpdatePaymentCallback.invokeBody and returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

internal class UpdatePaymentCallbackAjcClosure1(os: Array<Any?>) : AroundClosure(os) {
    override fun run(args: Array<Any>): Any? {
        val state = getState()
        UpdatePaymentCallback.invokeBody(state[0] as UpdatePaymentCallback, state[1] as Int?, state[2] as JoinPoint)
        return null
    }
}
