/*
 * Resumes the createNewWishListFolder body aroundBody30. It takes the receiver, BaseActivity and
 * AddFolderListener in slots 0 to 2, the JoinPoint in slot 3, and returns null.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.mobile.base.legacy.base.BaseActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishlistUtilR$Factory$AjcClosure31`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
		WishlistUtilR.Factory.createNewWishListFolder_aroundBody30(state[0] as WishlistUtilR.Factory, state[1] as BaseActivity, state[2] as WishlistUtilR.AddFolderListener, state[3] as JoinPoint)
		return null
	}
}
