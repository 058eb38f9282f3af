/*
 * Serves as the proceed target for the legacy-module advice. It unboxes slot 1 as the index and
 * returns invokeAroundBody0's content type, or null if that lookup failed.
 */
package com.melvovan.mobile.product.plp.compose

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class ProductVerticalListItemsContentTypeLambdaAjcClosure1(plp: kotlin.Array<Any>) : AroundClosure(plp) {

	override fun run(plp: kotlin.Array<Any>): Any? {
		val methodArgs = state
		return ProductVerticalListItemsContentTypeLambda.invokeAroundBody0(methodArgs[0] as ProductVerticalListItemsContentTypeLambda, Conversions.intValue(methodArgs[1]), methodArgs[2] as JoinPoint)
	}
}
