/*
 * Resumes the login-service getter body aroundBody2 and returns its result. State slot 0 must hold
 * a JoinPoint, or the cast throws.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishlistUtilR$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
		return WishlistUtilR.`access$getLoginService$cp_aroundBody2`(state[0] as JoinPoint)
	}
}
