/*
 * Lets AspectJ around advice proceed into the PromoCodeDetails copy$default body. Slots 1 to 9 are
 * converted as for copy, slot 10 is unboxed with Conversions.intValue, slot 11 is passed uncast,
 * and slot 12 is the JoinPoint, so the state order must match the callee's parameters.
 */
package com.melvovan.mobile.prepay.cart.refactor

import com.melvovan.mobile.prepay.cart.model.Cart
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `PromoCodeDetails$AjcClosure39`(array: Array<Any?>) : AroundClosure(array) {

	override public fun run(args: Array<Any?>): Any? {
		val state = getState()
		return PromoCodeDetails.`copy$default_aroundBody38`(
			state[0] as PromoCodeDetails,
			Conversions.booleanValue(state[1]),
			Conversions.booleanValue(state[2]),
			state[3] as String?, state[4] as String?, state[5] as String?, state[6] as String?, state[7] as String?, state[8] as String?,
			state[9] as Cart.CartModel.WarningMessage?,
			Conversions.intValue(state[10]), state[11],
			state[12] as JoinPoint)
	}
}
