/*
 * Serves as the proceed target for the product-module advice. It reads the argument array from
 * state by position and returns the result of invokeAroundBody2.
 */
package com.melvovan.mobile.product.plp.compose

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class ProductVerticalListItemsKeyLambdaAjcClosure3(plp: kotlin.Array<Any>) : AroundClosure(plp) {

	override fun run(plp: kotlin.Array<Any>): Any? {
		val methodArgs = state
		return ProductVerticalListItemsKeyLambda.invokeAroundBody2(methodArgs[0] as ProductVerticalListItemsKeyLambda, Conversions.intValue(methodArgs[1]), methodArgs[2] as JoinPoint)
	}
}
