/*
 * Replays a stored eight-slot array into the $default around-body 8 of
 * callWishListFoldersForProductApi, the variant that also takes an int and an untyped value.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.service.model.product.wishlist.WishFolderListListener

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishlistUtilR$Factory$AjcClosure9`(args: Array<out Any?>) : AroundClosure(args) {
    override fun run(args: Array<out Any?>): Any? {
        val argumentsArray = state
        WishlistUtilR.Factory.`callWishListFoldersForProductApi$default_aroundBody8`(argumentsArray[0] as WishlistUtilR.Factory?,
            argumentsArray[1] as String?,
            argumentsArray[2] as BaseActivity?,
            argumentsArray[3] as WishFolderListListener?, argumentsArray[4] as ProductDetailBeanV3?,
            Conversions.intValue(argumentsArray[5]), argumentsArray[6], argumentsArray[7] as JoinPoint?)
        return null
    }
}
