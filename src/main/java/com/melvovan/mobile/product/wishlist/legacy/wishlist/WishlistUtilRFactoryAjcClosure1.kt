/*
 * Resumes the Factory's getWishFolderListListener body aroundBody0 for around advice and returns
 * its result unchanged.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.mobile.base.legacy.base.BaseActivity
import kotlin.jvm.functions.Function0
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishlistUtilR$Factory$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
		// The state order is fixed: receiver, BaseActivity, two Function0 values, then the
		// JoinPoint. Any other order fails with ClassCastException.
		return WishlistUtilR.Factory.getWishFolderListListener_aroundBody0(state[0] as WishlistUtilR.Factory, state[1] as BaseActivity, state[2] as Function0<*>, state[3] as Function0<*>, state[4] as JoinPoint)
	}
}
