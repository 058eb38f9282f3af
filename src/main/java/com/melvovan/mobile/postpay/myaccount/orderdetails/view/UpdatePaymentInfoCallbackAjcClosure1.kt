/*
 * Unpacks its state as an UpdatePaymentInfoCallback, a nullable Int and a JoinPoint, in that
 * order, and forwards them to UpdatePaymentInfoCallback.invokeBody; run ignores its args parameter
 * and returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

internal class UpdatePaymentInfoCallbackAjcClosure1(os: Array<Any?>) : AroundClosure(os) {
    override fun run(args: Array<Any>): Any? {
        val state = getState()
        UpdatePaymentInfoCallback.invokeBody(
            state[0] as UpdatePaymentInfoCallback,
            state[1] as Int?,
            state[2] as JoinPoint
        )
        return null
    }
}
