/*
 * Replays the onViewCreated body with the captured fragment, view and optional saved bundle when
 * advice calls run.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import android.os.Bundle
import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PaymentMethodsFragment$AjcClosure41`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any> = this.state
        PaymentMethodsFragment.onViewCreated_aroundBody40(state[0] as PaymentMethodsFragment, state[1] as View, state[2] as Bundle?, state[3] as JoinPoint)
        // No value comes back from the body, so null is returned.
        return null
    }
}
