/*
 * Resumes the callRemoveProductFromWishListFolderApi body aroundBody20. It takes two Strings and a
 * BaseActivity with no listener, and the JoinPoint sits in slot 4.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.mobile.base.legacy.base.BaseActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishlistUtilR$Factory$AjcClosure21`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
		WishlistUtilR.Factory.callRemoveProductFromWishListFolderApi_aroundBody20(state[0] as WishlistUtilR.Factory, state[1] as String, state[2] as String, state[3] as BaseActivity, state[4] as JoinPoint)
		return null
	}
}
