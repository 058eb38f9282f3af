/*
 * Holds the onCreateView arguments in state so advice can run the fragment's onCreateView body and
 * hand back its result.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PaymentMethodsFragment$AjcClosure37`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        // Container and saved bundle are cast as nullable, so null slots 2 and 3 pass through, but
        // a null inflater in slot 1 fails the cast.
        return PaymentMethodsFragment.onCreateView_aroundBody36(state[0] as PaymentMethodsFragment, state[1] as LayoutInflater, state[2] as ViewGroup?, state[3] as Bundle?, state[4] as JoinPoint)
    }
}
