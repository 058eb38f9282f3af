/*
 * Returns getCount_aroundBody38's result for the view model, a list of strings, a Context and the
 * join point stored in state.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import android.content.Context
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutViewModel$AjcClosure39`(args: Array<Any>, ) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // The List<String> cast is unchecked, so element types are not verified here.
        val result = PayPalCheckoutViewModel.getCount_aroundBody38(this.state[0] as PayPalCheckoutViewModel, this.state[1] as List<String>, this.state[2] as Context, this.state[3] as JoinPoint)
        return result
    }
}
