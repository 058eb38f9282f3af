/*
 * Unpacks the stored error consumer, throwable and join point and runs acceptBody. It returns
 * null.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutViewModel$checkExpressPaypal$$inlined$let$lambda$2$AjcClosure1`(array: Array<Any?>): AroundClosure(array) {

	override fun run(args: Array<Any?>): Any? {
		val state = this.state

		`PayPalCheckoutViewModel$checkExpressPaypal$$inlined$let$lambda$2`.acceptBody(state[0] as `PayPalCheckoutViewModel$checkExpressPaypal$$inlined$let$lambda$2`<*>,state[1] as Throwable,state[2] as JoinPoint)
		return null
	}
}
