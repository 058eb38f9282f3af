/*
 * Holds the view model, an order review model and a join point, and when the crash-handling aspect
 * runs it, passes them back to access$haveSubscriptionItem_aroundBody62 and returns that result
 * unchanged.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutViewModel$AjcClosure63`(array: Array<Any?>): AroundClosure(array) {

	override fun run(args: Array<Any?>): Any? {
		val state = this.state

		// The state array must hold the view model, the order review model and the join point, in
		// that order, or these casts throw.
		return PayPalCheckoutViewModel.`access$haveSubscriptionItem_aroundBody62`(state[0] as PayPalCheckoutViewModel,state[1] as OrderReviewModel,state[2] as JoinPoint)
	}
}
