/*
 * Lets an aspect proceed into around-body 0 of onLoginCallback on the
 * callAddProductToWishListFolderApi listener object, replaying a stored receiver, boolean and join
 * point.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishlistUtilR$Factory$callAddProductToWishListFolderApi$1$AjcClosure1`(args: Array<out Any?>) : AroundClosure(args) {
    override fun run(args: Array<out Any?>): Any? {
        val argumentsArray = state
        `WishlistUtilR$Factory$callAddProductToWishListFolderApi$1`.onLoginCallback_aroundBody0(argumentsArray[0] as `WishlistUtilR$Factory$callAddProductToWishListFolderApi$1`?,
                Conversions.booleanValue(argumentsArray[1]), argumentsArray[2] as JoinPoint?)
        return null
    }
}
