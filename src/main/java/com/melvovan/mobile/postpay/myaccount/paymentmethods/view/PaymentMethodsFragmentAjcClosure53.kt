/*
 * Replays showToast on the captured fragment, passing an Activity, an int and a ToastVariation
 * taken from state.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import android.app.Activity
import com.melvovan.mobile.content.mylist.view.ToastVariation
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `PaymentMethodsFragment$AjcClosure53`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any> = this.state
        // The int in slot 2 is stored boxed, so Conversions.intValue unboxes it before the call,
        // and the slots keep the body's parameter order.
        PaymentMethodsFragment.showToast_aroundBody52(state[0] as PaymentMethodsFragment, state[1] as Activity, Conversions.intValue(state[2]), state[3] as ToastVariation, state[4] as JoinPoint)
        return null
    }
}
