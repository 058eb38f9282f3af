/*
 * Lets around advice proceed into ShippingMethod.getPrice_aroundBody14. Slot 0 of the captured
 * state must hold the ShippingMethod and slot 1 the JoinPoint.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ShippingMethod$AjcClosure15`(array: Array<out Any?>) : AroundClosure(array) {
	override fun run(args: Array<out Any?>): Any? {
		var obj = this.state[0] as ShippingMethod
		val joinPoint = this.state[1] as JoinPoint
		return ShippingMethod.getPrice_aroundBody14(obj, joinPoint)
	}
}
