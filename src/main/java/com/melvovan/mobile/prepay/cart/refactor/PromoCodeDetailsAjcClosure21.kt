/*
 * Lets AspectJ around advice proceed into the PromoCodeDetails component2 body. The boolean result
 * is boxed through Conversions.booleanObject because run must return Any?.
 */
package com.melvovan.mobile.prepay.cart.refactor

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `PromoCodeDetails$AjcClosure21`(array: Array<Any?>) : AroundClosure(array) {

	override public fun run(args: Array<Any?>): Any? {
		val state = getState()
		return Conversions.booleanObject(PromoCodeDetails.component2_aroundBody20(state[0] as PromoCodeDetails, state[1] as JoinPoint))
	}
}
