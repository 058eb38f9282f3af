/*
 * Resumes the Factory's callWishListFoldersForProductApi$default body aroundBody10 for around
 * advice, unpacking eight state slots into its arguments in order.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.service.model.product.wishlist.WishFolderListListener
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishlistUtilR$Factory$AjcClosure11`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
		// Slot 5 goes through Conversions.intValue to become a primitive int, and slot 6 is passed
		// on untyped. The body returns nothing, so run yields null.
		WishlistUtilR.Factory.`callWishListFoldersForProductApi$default_aroundBody10`(state[0] as WishlistUtilR.Factory, state[1] as String, state[2] as BaseActivity, state[3] as WishFolderListListener, state[4] as ProductDetailBeanV3, Conversions.intValue(state[5]), state[6], state[7] as JoinPoint)
		return null
	}
}
