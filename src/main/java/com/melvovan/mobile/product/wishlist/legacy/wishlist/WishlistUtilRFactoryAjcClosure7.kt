/*
 * Feeds a stored argument array into around-body 6 of callWishListFoldersForProductApi on
 * WishlistUtilR.Factory, which gives an aspect a closure to proceed through.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.service.model.product.wishlist.WishFolderListListener

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishlistUtilR$Factory$AjcClosure7`(args: Array<out Any?>) : AroundClosure(args) {
    override fun run(args: Array<out Any?>): Any? {
        val argumentsArray = state
        // The array order is receiver, string, activity, listener, product detail bean and join
        // point; each cast accepts null, but a wrong type throws.
        WishlistUtilR.Factory.callWishListFoldersForProductApi_aroundBody6(argumentsArray[0] as WishlistUtilR.Factory?,
                argumentsArray[1] as String?,
                argumentsArray[2] as BaseActivity?,
                argumentsArray[3] as WishFolderListListener?, argumentsArray[4] as ProductDetailBeanV3?,
                argumentsArray[5] as JoinPoint?)
        return null
    }
}
