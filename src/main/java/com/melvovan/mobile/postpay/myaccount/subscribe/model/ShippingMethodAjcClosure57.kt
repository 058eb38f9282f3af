/*
 * Lets around advice proceed into ShippingMethod.toString_aroundBody56. The instance comes from
 * state slot 0 and the JoinPoint from slot 1, and args is ignored.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ShippingMethod$AjcClosure57`(array: Array<out Any?>) : AroundClosure(array) {
	override fun run(args: Array<out Any?>): Any? {
		var obj = this.state[0] as ShippingMethod
		val joinPoint = this.state[1] as JoinPoint
		return ShippingMethod.toString_aroundBody56(obj, joinPoint)
	}
}
