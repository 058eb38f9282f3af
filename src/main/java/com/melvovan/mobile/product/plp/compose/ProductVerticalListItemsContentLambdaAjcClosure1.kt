/*
 * Serves as the proceed target for the legacy-module advice. It unpacks the shared argument array
 * by position and calls invokeAroundBody0, which runs the row content.
 */
package com.melvovan.mobile.product.plp.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class ProductVerticalListItemsContentLambdaAjcClosure1(plp: kotlin.Array<Any>) : AroundClosure(plp) {

	override fun run(plp: kotlin.Array<Any>): Any? {
		val methodArgs = state
		// Index and changed are unboxed with Conversions.intValue. Null is returned because
		// rendering produces no result.
		ProductVerticalListItemsContentLambda.invokeAroundBody0(methodArgs[0] as ProductVerticalListItemsContentLambda, methodArgs[1] as LazyItemScope, Conversions.intValue(methodArgs[2]), methodArgs[3] as Composer, Conversions.intValue(methodArgs[4]), methodArgs[5] as JoinPoint)
		return null
	}
}
