/*
 * Serves as the proceed target for the product-module advice started in invoke. It reads the
 * argument array from state and calls invokeAroundBody2, which adds the legacy-module layer.
 */
package com.melvovan.mobile.product.plp.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class ProductVerticalListItemsContentLambdaAjcClosure3(plp: kotlin.Array<Any>) : AroundClosure(plp) {

	override fun run(plp: kotlin.Array<Any>): Any? {
		val methodArgs = state
		// Slots 0 to 5 follow the order built in invoke, and a different layout would fail these
		// casts. Null is returned.
		ProductVerticalListItemsContentLambda.invokeAroundBody2(methodArgs[0] as ProductVerticalListItemsContentLambda, methodArgs[1] as LazyItemScope, Conversions.intValue(methodArgs[2]), methodArgs[3] as Composer, Conversions.intValue(methodArgs[4]), methodArgs[5] as JoinPoint)
		return null
	}
}
