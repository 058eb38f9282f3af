/*
 * Replays a stored function, value and join point into around-body 12 of the
 * onLoginCallback$lambda$1 helper for an aspect to proceed through.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishlistUtilR$Factory$callAddProductToWishListFolderApi$1$AjcClosure13`(args: Array<out Any?>) : AroundClosure(args) {
    @Suppress("UNCHECKED_CAST")
    override fun run(args: Array<out Any?>): Any? {
        val argumentsArray = state
        `WishlistUtilR$Factory$callAddProductToWishListFolderApi$1`.`onLoginCallback$lambda$1_aroundBody12`(argumentsArray[0] as Function1<Any?, Unit>?,
                argumentsArray[1], argumentsArray[2] as JoinPoint?)
        return null
    }
}
