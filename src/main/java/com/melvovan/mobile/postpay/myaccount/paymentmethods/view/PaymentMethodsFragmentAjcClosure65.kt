/*
 * Replays the body that clears the fragment's cached view lookups when advice calls run.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PaymentMethodsFragment$AjcClosure65`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any> = this.state
        PaymentMethodsFragment.`_$_clearFindViewByIdCache_aroundBody64`(state[0] as PaymentMethodsFragment, state[1] as JoinPoint)
        // Nothing comes back from the clearing body, so null is returned.
        return null
    }
}
