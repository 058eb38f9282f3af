/*
 * Lets around advice proceed into ShippingMethod.component11_aroundBody46, passing state slot 0 as
 * the receiver and slot 1 as the JoinPoint.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ShippingMethod$AjcClosure47`(array: Array<out Any?>) : AroundClosure(array) {
	override fun run(args: Array<out Any?>): Any? {
		var obj = this.state[0] as ShippingMethod
		val joinPoint = this.state[1] as JoinPoint
		return ShippingMethod.component11_aroundBody46(obj, joinPoint)
	}
}
