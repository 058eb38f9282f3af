/*
 * Carries the listener and the join point for CrashHandleAspect; run reads them back from getState
 * in that order, calls SwitcherPaymentClickListener.invokeBody and always returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

internal class SwitcherPaymentClickListenerAjcClosure1(os: Array<Any>) : AroundClosure(os) {
    override fun run(args: Array<Any>): Any? {
        val state = getState()
        SwitcherPaymentClickListener.invokeBody(state[0] as SwitcherPaymentClickListener, state[1] as JoinPoint)
        return null
    }
}
