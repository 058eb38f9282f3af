/*
 * Built by invoke() for the product-module interception; proceeding through it calls
 * invoke_aroundBody2, which adds the legacy-module wrap.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import okhttp3.ResponseBody

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishlistUtilR$Factory$callAddProductToWishListFolderApi$1$onLoginCallback$1$AjcClosure3`(args: Array<out Any?>) : AroundClosure(args) {
    override fun run(args: Array<out Any?>): Any? {
        val argumentsArray = state
        // The lambda cast is non-null, so a missing receiver fails here; the response body may be
        // null.
        `WishlistUtilR$Factory$callAddProductToWishListFolderApi$1$onLoginCallback$1`.invoke_aroundBody2(argumentsArray[0] as `WishlistUtilR$Factory$callAddProductToWishListFolderApi$1$onLoginCallback$1`,
                argumentsArray[1] as ResponseBody?, argumentsArray[2] as JoinPoint?)
        return null
    }
}
