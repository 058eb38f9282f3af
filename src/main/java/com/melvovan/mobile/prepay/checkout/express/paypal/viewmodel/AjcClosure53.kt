/*
 * Returns access$getAddress$p_aroundBody52's result for the view model and join point held in
 * state.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutViewModel$AjcClosure53`(args: Array<Any>, ) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // Backticks quote the dollar signs in the accessor's name.
        val result = PayPalCheckoutViewModel.`access$getAddress$p_aroundBody52`(this.state[0] as PayPalCheckoutViewModel, this.state[1] as JoinPoint)
        return result
    }
}
