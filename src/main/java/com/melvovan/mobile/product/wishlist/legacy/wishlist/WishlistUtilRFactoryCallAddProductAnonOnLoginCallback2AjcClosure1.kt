/*
 * Lets an aspect proceed into around-body 0 of invoke on the onLoginCallback$2 function object,
 * replaying the stored receiver, Throwable and join point.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishlistUtilR$Factory$callAddProductToWishListFolderApi$1$onLoginCallback$2$AjcClosure1`(args: Array<out Any?>) : AroundClosure(args) {
    override fun run(args: Array<out Any?>): Any? {
        val argumentsArray = state
        // Both casts admit null, so a null receiver or Throwable reaches the body unchanged.
        `WishlistUtilR$Factory$callAddProductToWishListFolderApi$1$onLoginCallback$2`.invoke_aroundBody0(argumentsArray[0] as `WishlistUtilR$Factory$callAddProductToWishListFolderApi$1$onLoginCallback$2`?,
                argumentsArray[1] as Throwable?, argumentsArray[2] as JoinPoint?)
        return null
    }
}
