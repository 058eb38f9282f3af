/*
 * Lets AspectJ around advice proceed into ShippingMethod.getFromDateFormatted_aroundBody4. run
 * takes the instance from state slot 0 and the JoinPoint from slot 1.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ShippingMethod$AjcClosure5`(array: Array<out Any?>) : AroundClosure(array) {
	override fun run(args: Array<out Any?>): Any? {
		var obj = this.state[0] as ShippingMethod
		val joinPoint = this.state[1] as JoinPoint
		return ShippingMethod.getFromDateFormatted_aroundBody4(obj, joinPoint)
	}
}
