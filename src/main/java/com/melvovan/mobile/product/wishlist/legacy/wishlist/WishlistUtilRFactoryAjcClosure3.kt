/*
 * Resumes the getWishFolderListListener body aroundBody2 and returns its result. Its state layout
 * matches the aroundBody0 closure.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.mobile.base.legacy.base.BaseActivity
import kotlin.jvm.functions.Function0
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishlistUtilR$Factory$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
		// Slots 2 and 3 are both Function0, so their order is not checked by the casts.
		return WishlistUtilR.Factory.getWishFolderListListener_aroundBody2(state[0] as WishlistUtilR.Factory, state[1] as BaseActivity, state[2] as Function0<*>, state[3] as Function0<*>, state[4] as JoinPoint)
	}
}
