/*
 * Lets advice run the getNetworkErrorBinding body later and returns its result, using the fragment
 * and join point from state.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PaymentMethodsFragment$AjcClosure9`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any> = this.state
        return PaymentMethodsFragment.getNetworkErrorBinding_aroundBody8(state[0] as PaymentMethodsFragment, state[1] as JoinPoint)
    }
}
