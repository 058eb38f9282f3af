/*
 * run forwards to ShippingMethod.component8_aroundBody40. It takes the receiver from state slot 0
 * and the JoinPoint from slot 1, and the body's result is returned unchanged.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ShippingMethod$AjcClosure41`(array: Array<out Any?>) : AroundClosure(array) {
	override fun run(args: Array<out Any?>): Any? {
		var obj = this.state[0] as ShippingMethod
		val joinPoint = this.state[1] as JoinPoint
		return ShippingMethod.component8_aroundBody40(obj, joinPoint)
	}
}
