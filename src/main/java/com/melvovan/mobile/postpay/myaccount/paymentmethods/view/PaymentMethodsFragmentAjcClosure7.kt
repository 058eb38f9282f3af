/*
 * Replays the networkErrorBinding annotations body, which takes no fragment, so state holds only
 * the join point.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PaymentMethodsFragment$AjcClosure7`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any> = this.state
        // Only slot 0 is read, and it must be a JoinPoint.
        PaymentMethodsFragment.`networkErrorBinding$annotations_aroundBody6`(state[0] as JoinPoint)
        return null
    }
}
