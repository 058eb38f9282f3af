/*
 * Lets around advice resume the WishlistUtilR login-service getter body aroundBody0, passing the
 * JoinPoint from state slot 0 and returning its result.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishlistUtilR$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
		return WishlistUtilR.`access$getLoginService$cp_aroundBody0`(state[0] as JoinPoint)
	}
}
