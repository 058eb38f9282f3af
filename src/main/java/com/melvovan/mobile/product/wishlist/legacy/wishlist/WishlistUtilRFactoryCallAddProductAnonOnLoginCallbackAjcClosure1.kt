/*
 * Lets the legacy-module interception in invoke_aroundBody2 proceed into invoke_aroundBody0, where
 * the onLoginCallback$1 lambda does its real work on a response body.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import okhttp3.ResponseBody

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishlistUtilR$Factory$callAddProductToWishListFolderApi$1$onLoginCallback$1$AjcClosure1`(args: Array<out Any?>) : AroundClosure(args) {
    override fun run(args: Array<out Any?>): Any? {
        val argumentsArray = state
        // The receiver is cast to a non-null type, so a null in slot 0 throws before the body
        // runs; body and join point may be null.
        `WishlistUtilR$Factory$callAddProductToWishListFolderApi$1$onLoginCallback$1`.invoke_aroundBody0(argumentsArray[0] as `WishlistUtilR$Factory$callAddProductToWishListFolderApi$1$onLoginCallback$1`,
                argumentsArray[1] as ResponseBody?, argumentsArray[2] as JoinPoint?)
        return null
    }
}
