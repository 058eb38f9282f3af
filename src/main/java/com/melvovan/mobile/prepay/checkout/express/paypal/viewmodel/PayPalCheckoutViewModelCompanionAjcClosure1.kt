/*
 * Passes the stored companion, a String and the join point to Companion.reportExist_aroundBody0,
 * then returns null.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutViewModel$Companion$AjcClosure1`(array: Array<Any?>): AroundClosure(array) {

	override fun run(args: Array<Any?>): Any? {
		val state = this.state

		// The String in slot 1 is the value passed to reportExist, such as "paymentUnavailable".
		PayPalCheckoutViewModel.Companion.reportExist_aroundBody0(state[0] as PayPalCheckoutViewModel.Companion,state[1] as String,state[2] as JoinPoint)
		return null
	}
}
