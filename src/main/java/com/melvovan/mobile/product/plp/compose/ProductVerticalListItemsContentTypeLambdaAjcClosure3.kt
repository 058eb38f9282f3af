/*
 * Serves as the proceed target for the product-module advice. It reads instance, index and join
 * point from state by position and returns what invokeAroundBody2 returns.
 */
package com.melvovan.mobile.product.plp.compose

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class ProductVerticalListItemsContentTypeLambdaAjcClosure3(plp: kotlin.Array<Any>) : AroundClosure(plp) {

	override fun run(plp: kotlin.Array<Any>): Any? {
		val methodArgs = state
		return ProductVerticalListItemsContentTypeLambda.invokeAroundBody2(methodArgs[0] as ProductVerticalListItemsContentTypeLambda, Conversions.intValue(methodArgs[1]), methodArgs[2] as JoinPoint)
	}
}
