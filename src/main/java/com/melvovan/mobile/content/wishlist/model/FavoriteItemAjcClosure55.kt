/*
 * Returns FavoriteItem.hashCode_aroundBody54's Int for the item and join point in state, boxed by
 * Conversions.intObject so run can return Any?.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FavoriteItem$AjcClosure55`(args: Array<Any?>) : AroundClosure(args) {

	override fun run(args: Array<Any?>): Any? {
		return Conversions.intObject(FavoriteItem.hashCode_aroundBody54(this.state[0] as FavoriteItem?, this.state[1] as JoinPoint?))
	}
}
