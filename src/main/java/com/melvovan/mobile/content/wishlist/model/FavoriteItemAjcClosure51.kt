/*
 * Forwards sixteen state slots to FavoriteItem.copy$default_aroundBody50. The first thirteen are
 * handled as in the copy closure, then slot 13 is unboxed to Int, slot 14 is passed uncast and
 * slot 15 is the join point. The state array must be built in exactly this order.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FavoriteItem$AjcClosure51`(args: Array<Any?>) : AroundClosure(args) {

	override fun run(args: Array<Any?>): Any? {
		return FavoriteItem.`copy$default_aroundBody50`(
				this.state[0] as FavoriteItem?,
				Conversions.intValue(this.state[1]),
				this.state[2] as Int?,
				Conversions.booleanValue(this.state[3]),
				this.state[4] as String?,
				this.state[5] as String?,
				this.state[6] as List<*>?,
				this.state[7] as Images?,
				this.state[8] as Price?,
				this.state[9] as Rating?,
				this.state[10] as Status?,
				this.state[11] as String?,
				this.state[12] as WishListFavoriteItem?,
				Conversions.intValue(this.state[13]),
				this.state[14],
				this.state[15] as JoinPoint?)
	}
}
