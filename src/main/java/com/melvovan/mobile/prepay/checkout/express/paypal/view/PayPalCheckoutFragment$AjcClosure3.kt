/*
 * Casts the fragment, inflater, container, saved-state bundle and join point saved in the closure
 * state and returns the view built by the static onCreateView body.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the woven body of onCreateView.
class `PayPalCheckoutFragment$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        // There are five slots in a fixed order: fragment, inflater, container, bundle, join
        // point. Null slots pass through as null.
        return PayPalCheckoutFragment.onCreateView_aroundBody2(
                state[0] as PayPalCheckoutFragment?,
                state[1] as LayoutInflater?,
                state[2] as ViewGroup?,
                state[3] as Bundle?,
                state[4] as JoinPoint?)
    }
}
