/*
 * Forwards proceed calls to ShippingMethod.component5_aroundBody34, reading the instance and the
 * JoinPoint from state slots 0 and 1 rather than from args.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ShippingMethod$AjcClosure35`(array: Array<out Any?>) : AroundClosure(array) {
	override fun run(args: Array<out Any?>): Any? {
		var obj = this.state[0] as ShippingMethod
		val joinPoint = this.state[1] as JoinPoint
		return ShippingMethod.component5_aroundBody34(obj, joinPoint)
	}
}
