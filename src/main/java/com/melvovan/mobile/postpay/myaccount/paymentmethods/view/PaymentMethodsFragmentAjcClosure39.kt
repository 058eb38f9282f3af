/*
 * Replays the initView body with the captured fragment and inflater when advice calls run.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import android.view.LayoutInflater
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PaymentMethodsFragment$AjcClosure39`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any> = this.state
        PaymentMethodsFragment.initView_aroundBody38(state[0] as PaymentMethodsFragment, state[1] as LayoutInflater, state[2] as JoinPoint)
        // initView_aroundBody38 gives back nothing, so run reports null to the advice.
        return null
    }
}
