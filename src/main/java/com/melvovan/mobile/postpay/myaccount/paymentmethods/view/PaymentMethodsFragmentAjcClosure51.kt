/*
 * Replays setupObserver for the captured fragment with the captured BaseActivity when advice calls
 * run.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import com.melvovan.mobile.base.legacy.base.BaseActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PaymentMethodsFragment$AjcClosure51`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any> = this.state
        // Slot 1 must be a BaseActivity, and any other Activity type fails this cast.
        PaymentMethodsFragment.setupObserver_aroundBody50(state[0] as PaymentMethodsFragment, state[1] as BaseActivity, state[2] as JoinPoint)
        return null
    }
}
