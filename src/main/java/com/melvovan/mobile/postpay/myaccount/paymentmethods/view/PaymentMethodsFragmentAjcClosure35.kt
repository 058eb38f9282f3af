/*
 * Lets advice run the getAddressFormViewModel body later, using the fragment and join point
 * captured in state.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PaymentMethodsFragment$AjcClosure35`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        // State order is fragment then join point, and any other order throws ClassCastException
        // here.
        return PaymentMethodsFragment.getAddressFormViewModel_aroundBody34(state[0] as PaymentMethodsFragment, state[1] as JoinPoint)
    }
}
