/*
 * Rebuilds the fourteen arguments of FavoriteItem.copy_aroundBody48 from the closure state. Slots
 * 1 and 3 are unboxed to Int and Boolean through Conversions, slots 2 and 4 to 12 are cast to
 * nullable types, and slot 13 is the join point.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FavoriteItem$AjcClosure49`(args: Array<Any?>) : AroundClosure(args) {

	override fun run(args: Array<Any?>): Any? {
		return FavoriteItem.copy_aroundBody48(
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
				this.state[13] as JoinPoint?)
	}
}
