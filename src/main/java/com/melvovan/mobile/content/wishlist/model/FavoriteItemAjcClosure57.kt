/*
 * Compares the FavoriteItem in slot 0 with the uncast object in slot 1 through
 * equals_aroundBody56, then boxes the Boolean result with Conversions.booleanObject.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FavoriteItem$AjcClosure57`(args: Array<Any?>) : AroundClosure(args) {

	override fun run(args: Array<Any?>): Any? {
		return Conversions.booleanObject(FavoriteItem.equals_aroundBody56(
				this.state[0] as FavoriteItem?,
				this.state[1],
				this.state[2] as JoinPoint?))
	}
}
