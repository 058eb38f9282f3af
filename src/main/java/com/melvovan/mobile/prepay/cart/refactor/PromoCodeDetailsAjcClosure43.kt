/*
 * Lets AspectJ around advice proceed into the PromoCodeDetails hashCode body. The int result is
 * boxed with Conversions.intObject because run must return Any?.
 */
package com.melvovan.mobile.prepay.cart.refactor

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `PromoCodeDetails$AjcClosure43`(array: Array<Any?>) : AroundClosure(array) {

	override public fun run(args: Array<Any?>): Any? {
		val state = getState()
		return Conversions.intObject(PromoCodeDetails.hashCode_aroundBody42(state[0] as PromoCodeDetails, state[1] as JoinPoint))
	}
}
