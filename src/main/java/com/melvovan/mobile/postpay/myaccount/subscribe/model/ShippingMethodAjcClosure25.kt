/*
 * Lets around advice proceed into ShippingMethod.getUnavailNotes_aroundBody24, with state slot 0
 * as the instance and slot 1 as the JoinPoint. A wrongly typed slot throws ClassCastException.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ShippingMethod$AjcClosure25`(array: Array<out Any?>) : AroundClosure(array) {
	override fun run(args: Array<out Any?>): Any? {
		var obj = this.state[0] as ShippingMethod
		val joinPoint = this.state[1] as JoinPoint
		return ShippingMethod.getUnavailNotes_aroundBody24(obj, joinPoint)
	}
}
