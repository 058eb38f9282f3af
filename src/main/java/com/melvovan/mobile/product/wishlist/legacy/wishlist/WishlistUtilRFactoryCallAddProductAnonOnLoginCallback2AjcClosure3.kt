/*
 * Lets an aspect proceed into around-body 2 of invoke on the onLoginCallback$2 function object,
 * using the receiver, Throwable and join point stored at construction.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishlistUtilR$Factory$callAddProductToWishListFolderApi$1$onLoginCallback$2$AjcClosure3`(args: Array<out Any?>) : AroundClosure(args) {
    override fun run(args: Array<out Any?>): Any? {
        val argumentsArray = state
        // Uses the stored state rather than run's args; a non-Throwable in slot 1 fails the cast.
        `WishlistUtilR$Factory$callAddProductToWishListFolderApi$1$onLoginCallback$2`.invoke_aroundBody2(argumentsArray[0] as `WishlistUtilR$Factory$callAddProductToWishListFolderApi$1$onLoginCallback$2`?,
                argumentsArray[1] as Throwable?, argumentsArray[2] as JoinPoint?)
        return null
    }
}
