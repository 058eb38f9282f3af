/*
 * Around closure for VerifySmallChargeCallback.invoke. run unpacks the callback, argument and join
 * point from state, in that order, calls invokeBody and returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class VerifySmallChargeCallbackAjcClosure1(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        VerifySmallChargeCallback.invokeBody(
            state[0] as VerifySmallChargeCallback,
            state[1] as Int?,
            state[2] as JoinPoint
        )
        return null
    }
}
