/*
 * Resumes the dialog body through access$showAddToWishListFoldersDialog_aroundBody42. It uses the
 * same six-slot state layout.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.content.catalog.legacy.catalog.productdetails.models.wishlistfolders.FolderList
import com.melvovan.mobile.service.model.product.wishlist.WishFolderListListener
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishlistUtilR$Factory$AjcClosure43`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
		// The accessor returns nothing, so run returns null.
		WishlistUtilR.Factory.`access$showAddToWishListFoldersDialog_aroundBody42`(state[0] as WishlistUtilR.Factory, state[1] as String, state[2] as FolderList, state[3] as BaseActivity, state[4] as WishFolderListListener, state[5] as JoinPoint)
		return null
	}
}
