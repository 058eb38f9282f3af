/*
 * Resumes the add-to-folder body through access$callAddProductToWishListFolderApi_aroundBody48.
 * The receiver, two Strings, BaseActivity, listener and JoinPoint are read from slots 0 to 5.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.service.model.product.wishlist.WishFolderListListener
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishlistUtilR$Factory$AjcClosure49`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
		// Slots 1 and 2 are both Strings, so the casts do not catch a swap.
		WishlistUtilR.Factory.`access$callAddProductToWishListFolderApi_aroundBody48`(state[0] as WishlistUtilR.Factory, state[1] as String, state[2] as String, state[3] as BaseActivity, state[4] as WishFolderListListener, state[5] as JoinPoint)
		return null
	}
}
