/*
 * Unpacks the stored consumer, nullable response body and join point and runs acceptBody for the
 * express-checkout success consumer. It returns null.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import okhttp3.ResponseBody

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutViewModel$checkExpressPaypal$$inlined$let$lambda$1$AjcClosure1`(array: Array<Any?>): AroundClosure(array) {

	override fun run(args: Array<Any?>): Any? {
		val state = this.state

		// The body is cast as nullable, matching acceptBody's ResponseBody? parameter.
		`PayPalCheckoutViewModel$checkExpressPaypal$$inlined$let$lambda$1`.acceptBody(state[0] as `PayPalCheckoutViewModel$checkExpressPaypal$$inlined$let$lambda$1`<*>,state[1] as ResponseBody?,state[2] as JoinPoint)
		return null
	}
}
