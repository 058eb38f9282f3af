/*
 * Lets AspectJ around advice proceed into the PromoCodeDetails component3 body, casting captured
 * state slot 0 to the details object and slot 1 to the JoinPoint.
 */
package com.melvovan.mobile.prepay.cart.refactor

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `PromoCodeDetails$AjcClosure23`(array: Array<Any?>) : AroundClosure(array) {

	override public fun run(args: Array<Any?>): Any? {
		val state = getState()
		return PromoCodeDetails.component3_aroundBody22(state[0] as PromoCodeDetails, state[1] as JoinPoint)
	}
}
