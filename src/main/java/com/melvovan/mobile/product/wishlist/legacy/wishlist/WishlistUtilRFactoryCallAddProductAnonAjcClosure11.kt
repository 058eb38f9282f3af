/*
 * Replays a stored function, value and join point into around-body 10 of the
 * onLoginCallback$lambda$1 helper, so an aspect can proceed into it.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishlistUtilR$Factory$callAddProductToWishListFolderApi$1$AjcClosure11`(args: Array<out Any?>) : AroundClosure(args) {
    /**
     * Generic types are erased, so the Function1<Any?, Unit> cast checks only for Function1 and
     * not its parameter type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run(args: Array<out Any?>): Any? {
        val argumentsArray = state
        `WishlistUtilR$Factory$callAddProductToWishListFolderApi$1`.`onLoginCallback$lambda$1_aroundBody10`(argumentsArray[0] as Function1<Any?, Unit>?,
                argumentsArray[1], argumentsArray[2] as JoinPoint?)
        return null
    }
}
