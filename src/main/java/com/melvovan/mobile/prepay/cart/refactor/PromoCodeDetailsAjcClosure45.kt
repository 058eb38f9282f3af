/*
 * Lets AspectJ around advice proceed into the PromoCodeDetails equals body. Slot 1, the compared
 * object, is passed uncast, and the boolean result is boxed for run's Any? return.
 */
package com.melvovan.mobile.prepay.cart.refactor

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `PromoCodeDetails$AjcClosure45`(array: Array<Any?>) : AroundClosure(array) {

	override public fun run(args: Array<Any?>): Any? {
		val state = getState()
		return Conversions.booleanObject(PromoCodeDetails.equals_aroundBody44(state[0] as PromoCodeDetails, state[1], state[2] as JoinPoint))
	}
}
