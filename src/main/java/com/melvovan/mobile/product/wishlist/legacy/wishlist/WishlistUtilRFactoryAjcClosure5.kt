/*
 * Resumes the callWishListFoldersForProductApi body aroundBody4. State holds the receiver, a
 * String, BaseActivity, WishFolderListListener, ProductDetailBeanV3, then the JoinPoint.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.service.model.product.wishlist.WishFolderListListener
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishlistUtilR$Factory$AjcClosure5`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
		// Unlike the $default closure, there is no int or untyped slot here. It returns null.
		WishlistUtilR.Factory.callWishListFoldersForProductApi_aroundBody4(state[0] as WishlistUtilR.Factory, state[1] as String, state[2] as BaseActivity, state[3] as WishFolderListListener, state[4] as ProductDetailBeanV3, state[5] as JoinPoint)
		return null
	}
}
