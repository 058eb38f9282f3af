/*
 * Replays a stored function, value and join point into around-body 6 of the
 * onLoginCallback$lambda$0 helper, giving an aspect a closure to proceed through.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishlistUtilR$Factory$callAddProductToWishListFolderApi$1$AjcClosure7`(args: Array<out Any?>) : AroundClosure(args) {
    @Suppress("UNCHECKED_CAST")
    override fun run(args: Array<out Any?>): Any? {
        val argumentsArray = state
        // Only the Function1 interface is verified by this cast; its type arguments are erased and
        // go unchecked.
        `WishlistUtilR$Factory$callAddProductToWishListFolderApi$1`.`onLoginCallback$lambda$0_aroundBody6`(argumentsArray[0] as Function1<Any?, Unit>?,
                argumentsArray[1], argumentsArray[2] as JoinPoint?)
        return null
    }
}
