/*
 * Passes the stored view model and join point to getAcceptedTermsAndConditions_aroundBody8 and
 * returns its result when the aspect proceeds.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutViewModel$AjcClosure9`(array: Array<Any?>): AroundClosure(array) {

	override fun run(args: Array<Any?>): Any? {
		val state = this.state

		// Only two state slots are read here, because this body takes no other argument.
		return PayPalCheckoutViewModel.getAcceptedTermsAndConditions_aroundBody8(state[0] as PayPalCheckoutViewModel,state[1] as JoinPoint)
	}
}
