/*
 * Replays the fragment's onClick body for the captured clicked View when advice calls run.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PaymentMethodsFragment$AjcClosure55`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any> = this.state
        // Slot 1 must be non-null because the View cast is not nullable.
        PaymentMethodsFragment.onClick_aroundBody54(state[0] as PaymentMethodsFragment, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
