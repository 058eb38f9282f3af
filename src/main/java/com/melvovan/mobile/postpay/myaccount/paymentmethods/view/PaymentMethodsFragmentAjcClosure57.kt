/*
 * Replays the fetchData body through the access$fetchData_aroundBody56 entry on the fragment,
 * using state's fragment and join point.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PaymentMethodsFragment$AjcClosure57`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any> = this.state
        PaymentMethodsFragment.`access$fetchData_aroundBody56`(state[0] as PaymentMethodsFragment, state[1] as JoinPoint)
        // No result is passed back, so run yields null.
        return null
    }
}
