/*
 * Resumes the callAddProductToWishListFolderApi body aroundBody18. Its state layout matches the
 * aroundBody16 closure, with the JoinPoint last in slot 5.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.service.model.product.wishlist.WishFolderListListener
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishlistUtilR$Factory$AjcClosure19`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
		// Nothing comes back from the body, so run returns null.
		WishlistUtilR.Factory.callAddProductToWishListFolderApi_aroundBody18(state[0] as WishlistUtilR.Factory, state[1] as String, state[2] as String, state[3] as BaseActivity, state[4] as WishFolderListListener, state[5] as JoinPoint)
		return null
	}
}
