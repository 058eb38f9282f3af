/*
 * Returns FavoriteItem.component11_aroundBody44's result for the FavoriteItem and join point held
 * in state slots 0 and 1.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FavoriteItem$AjcClosure45`(args: Array<Any?>) : AroundClosure(args) {

	override fun run(args: Array<Any?>): Any? {
		return FavoriteItem.component11_aroundBody44(this.state[0] as FavoriteItem?, this.state[1] as JoinPoint?)
	}
}
