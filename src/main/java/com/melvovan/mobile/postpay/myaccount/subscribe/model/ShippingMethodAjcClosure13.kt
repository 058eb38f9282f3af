/*
 * run forwards to ShippingMethod.getName_aroundBody12 with the receiver from state slot 0 and the
 * JoinPoint from slot 1. Any other slot order fails the casts.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ShippingMethod$AjcClosure13`(array: Array<out Any?>) : AroundClosure(array) {
	override fun run(args: Array<out Any?>): Any? {
		var obj = this.state[0] as ShippingMethod
		val joinPoint = this.state[1] as JoinPoint
		return ShippingMethod.getName_aroundBody12(obj, joinPoint)
	}
}
