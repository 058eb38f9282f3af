/*
 * Serves as the proceed target for the legacy-module advice. It unboxes the index from slot 1 and
 * returns the key computed by invokeAroundBody0, or null on failure.
 */
package com.melvovan.mobile.product.plp.compose

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class ProductVerticalListItemsKeyLambdaAjcClosure1(plp: kotlin.Array<Any>) : AroundClosure(plp) {

	override fun run(plp: kotlin.Array<Any>): Any? {
		val methodArgs = state
		return ProductVerticalListItemsKeyLambda.invokeAroundBody0(methodArgs[0] as ProductVerticalListItemsKeyLambda, Conversions.intValue(methodArgs[1]), methodArgs[2] as JoinPoint)
	}
}
