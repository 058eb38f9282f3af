/*
 * Unpacks the stored consumer, flag and join point and runs acceptBody for the availability
 * consumer. It returns null because accept produces no value.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutViewModel$checkAvailability$1$AjcClosure1`(array: Array<Any?>): AroundClosure(array) {

	override fun run(args: Array<Any?>): Any? {
		val state = this.state

		// The flag is cast to a non-null Boolean, so the state must never hold null in slot 1.
		`PayPalCheckoutViewModel$checkAvailability$1`.acceptBody(state[0] as `PayPalCheckoutViewModel$checkAvailability$1`<*>,state[1] as Boolean,state[2] as JoinPoint)
		return null
	}
}
