/*
 * Lets advice run the getPaymentMethodsViewModel body later, using the fragment and join point
 * captured in state.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PaymentMethodsFragment$AjcClosure33`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        // The run arguments are ignored, so only the captured state feeds the call.
        return PaymentMethodsFragment.getPaymentMethodsViewModel_aroundBody32(state[0] as PaymentMethodsFragment, state[1] as JoinPoint)
    }
}
