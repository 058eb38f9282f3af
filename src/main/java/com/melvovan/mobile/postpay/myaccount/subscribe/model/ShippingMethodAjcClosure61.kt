/*
 * Forwards an equals call to ShippingMethod.equals_aroundBody60. The compared object comes uncast
 * from slot 1, so null or any type reaches the body, and the JoinPoint comes from slot 2.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ShippingMethod$AjcClosure61`(array: Array<out Any?>) : AroundClosure(array) {
	override fun run(args: Array<out Any?>): Any? {
		var obj = this.state[0] as ShippingMethod
		val p1 = this.state[1]
		val joinPoint = this.state[2] as JoinPoint

		return ShippingMethod.equals_aroundBody60(obj, p1, joinPoint)
	}
}
