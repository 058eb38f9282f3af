/*
 * Resumes the callAddProductToWishListFolderApi body aroundBody16 with the receiver, two Strings,
 * a BaseActivity, a listener and the JoinPoint, taken from state in that order.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.service.model.product.wishlist.WishFolderListListener
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishlistUtilR$Factory$AjcClosure17`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
		// Both slots 1 and 2 are Strings, so swapping them would pass the cast silently.
		WishlistUtilR.Factory.callAddProductToWishListFolderApi_aroundBody16(state[0] as WishlistUtilR.Factory, state[1] as String, state[2] as String, state[3] as BaseActivity, state[4] as WishFolderListListener, state[5] as JoinPoint)
		return null
	}
}
