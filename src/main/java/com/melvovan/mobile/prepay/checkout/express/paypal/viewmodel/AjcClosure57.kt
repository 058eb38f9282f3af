/*
 * Returns access$getCount_aroundBody56's result for the view model, a string list, a Context and
 * the join point in state.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import android.content.Context
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutViewModel$AjcClosure57`(args: Array<Any>, ) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // The slot layout matches the getCount_aroundBody38 closure: list, then Context, then
        // JoinPoint.
        val result = PayPalCheckoutViewModel.`access$getCount_aroundBody56`(this.state[0] as PayPalCheckoutViewModel, this.state[1] as List<String>, this.state[2] as Context, this.state[3] as JoinPoint)
        return result
    }
}
