/*
 * Returns FavoriteItem.isShippingSaver_aroundBody4's Boolean for the item and join point in state,
 * boxed by Conversions.booleanObject for the Any? return.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FavoriteItem$AjcClosure5`(args: Array<Any?>) : AroundClosure(args) {

	override fun run(args: Array<Any?>): Any? {
		return Conversions.booleanObject(FavoriteItem.isShippingSaver_aroundBody4(this.state[0] as FavoriteItem?, this.state[1] as JoinPoint?))
	}
}
