/*
 * Resumes the Factory's getKoin body aroundBody36 and returns its result. The receiver is in slot
 * 0, the JoinPoint in slot 1.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishlistUtilR$Factory$AjcClosure37`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
		return WishlistUtilR.Factory.getKoin_aroundBody36(state[0] as WishlistUtilR.Factory, state[1] as JoinPoint)
	}
}
