/*
 * Returns getActualAddress_aroundBody18's result for the view model and join point held in state.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutViewModel$AjcClosure19`(args: Array<Any>, ) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // Reads its inputs from state, not from the args passed to run.
        val result = PayPalCheckoutViewModel.getActualAddress_aroundBody18(this.state[0] as PayPalCheckoutViewModel, this.state[1] as JoinPoint)
        return result
    }
}
