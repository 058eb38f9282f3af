/*
 * Resumes the createNewWishListFolderAndProducts body aroundBody24 with the receiver,
 * BaseActivity, WishFolderListListener, a list and the JoinPoint.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.service.model.product.wishlist.WishFolderListListener
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishlistUtilR$Factory$AjcClosure25`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
		// Slot 3 is cast only to List<*>, so its element types are not checked here.
		WishlistUtilR.Factory.createNewWishListFolderAndProducts_aroundBody24(state[0] as WishlistUtilR.Factory, state[1] as BaseActivity, state[2] as WishFolderListListener, state[3] as List<*>, state[4] as JoinPoint)
		return null
	}
}
