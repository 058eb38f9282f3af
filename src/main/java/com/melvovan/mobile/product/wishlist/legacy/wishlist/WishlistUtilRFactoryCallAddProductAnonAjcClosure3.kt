/*
 * Lets an aspect proceed into around-body 2 of onLoginCallback on the
 * callAddProductToWishListFolderApi listener, using the receiver, boolean and join point stored at
 * construction.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishlistUtilR$Factory$callAddProductToWishListFolderApi$1$AjcClosure3`(args: Array<out Any?>) : AroundClosure(args) {
    override fun run(args: Array<out Any?>): Any? {
        val argumentsArray = state
        // Reads the constructor's state, not run's args; the receiver cast accepts null, and the
        // boolean is unboxed by Conversions.
        `WishlistUtilR$Factory$callAddProductToWishListFolderApi$1`.onLoginCallback_aroundBody2(argumentsArray[0] as `WishlistUtilR$Factory$callAddProductToWishListFolderApi$1`?,
                Conversions.booleanValue(argumentsArray[1]), argumentsArray[2] as JoinPoint?)
        return null
    }
}
