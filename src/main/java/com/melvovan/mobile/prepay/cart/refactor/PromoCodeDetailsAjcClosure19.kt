/*
 * Lets AspectJ around advice proceed into the PromoCodeDetails component1 body. The boolean result
 * is boxed through Conversions.booleanObject because run must return Any?.
 */
package com.melvovan.mobile.prepay.cart.refactor

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `PromoCodeDetails$AjcClosure19`(array: Array<Any?>) : AroundClosure(array) {

	override public fun run(args: Array<Any?>): Any? {
		val state = getState()
		return Conversions.booleanObject(PromoCodeDetails.component1_aroundBody18(state[0] as PromoCodeDetails, state[1] as JoinPoint))
	}
}
