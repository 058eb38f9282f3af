/*
 * Unpacks the stored consumer, response and join point and runs the shipping-address acceptBody.
 * It returns null.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

import retrofit2.Response

class `PayPalCheckoutViewModel$checkShippingAddress$1$AjcClosure1`(array: Array<Any?>): AroundClosure(array) {

	override fun run(args: Array<Any?>): Any? {
		val state = this.state

		// The response cast is unchecked on its Void type argument, so only the Response type
		// itself is checked at runtime.
		`PayPalCheckoutViewModel$checkShippingAddress$1`.acceptBody(state[0] as `PayPalCheckoutViewModel$checkShippingAddress$1`<*>,state[1] as Response<Void>,state[2] as JoinPoint)
		return null
	}
}
