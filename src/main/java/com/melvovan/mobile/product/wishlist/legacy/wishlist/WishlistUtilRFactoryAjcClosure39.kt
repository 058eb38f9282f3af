/*
 * Resumes the getKoin body aroundBody38 and passes its result straight back. State holds the
 * receiver, then the JoinPoint.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishlistUtilR$Factory$AjcClosure39`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
		return WishlistUtilR.Factory.getKoin_aroundBody38(state[0] as WishlistUtilR.Factory, state[1] as JoinPoint)
	}
}
