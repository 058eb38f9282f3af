/*
 * Lets AspectJ around advice proceed into the PromoCodeDetails copy body. run unboxes slots 1 and
 * 2 with Conversions.booleanValue, casts slots 3 to 8 to nullable String and slot 9 to a nullable
 * WarningMessage, and passes slot 10 as the JoinPoint.
 */
package com.melvovan.mobile.prepay.cart.refactor

import com.melvovan.mobile.prepay.cart.model.Cart
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `PromoCodeDetails$AjcClosure37`(array: Array<Any?>) : AroundClosure(array) {

	override public fun run(args: Array<Any?>): Any? {
		val state = getState()
		return PromoCodeDetails.copy_aroundBody36(
			state[0] as PromoCodeDetails,
			Conversions.booleanValue(state[1]),
			Conversions.booleanValue(state[2]),
			state[3] as String?, state[4] as String?, state[5] as String?, state[6] as String?, state[7] as String?, state[8] as String?,
			state[9] as Cart.CartModel.WarningMessage?,
			state[10] as JoinPoint)
	}
}
