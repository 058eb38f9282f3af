/*
 * Holds a consumer, a Cart and a join point, and when the aspect proceeds, passes them to
 * PayPalCheckoutViewModelDeleteCARestrictedItemsLambda1.accept_aroundBody0.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import com.melvovan.mobile.prepay.cart.model.Cart

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutViewModel$deleteCARestrictedItems$$inlined$let$lambda$1$AjcClosure1`(array: Array<Any?>): AroundClosure(array) {

	override fun run(args: Array<Any?>): Any? {
		val state = this.state

		// The Cart is cast as non-null, so slot 1 must never hold null. Run returns null because
		// accept has no result.
		PayPalCheckoutViewModelDeleteCARestrictedItemsLambda1.accept_aroundBody0(state[0] as PayPalCheckoutViewModelDeleteCARestrictedItemsLambda1<*>,state[1] as Cart,state[2] as JoinPoint)
		return null
	}
}
