/*
 * Returns FavoriteItem.component3_aroundBody28's Boolean for the item and join point in state,
 * boxed by Conversions.booleanObject so run can return Any?.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FavoriteItem$AjcClosure29`(args: Array<Any?>) : AroundClosure(args) {

	override fun run(args: Array<Any?>): Any? {
		return Conversions.booleanObject(FavoriteItem.component3_aroundBody28(this.state[0] as FavoriteItem?, this.state[1] as JoinPoint?))
	}
}
