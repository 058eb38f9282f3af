/*
 * Works like the closure for around-body 52, but sends the stored five-slot array into around-body
 * 54 of callRemoveProductFromWishListFolderApi on WishlistUtilR.Factory.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.mobile.base.legacy.base.BaseActivity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishlistUtilR$Factory$AjcClosure55`(args: Array<out Any?>) : AroundClosure(args) {
    override fun run(args: Array<out Any?>): Any? {
        val argumentsArray = state
        WishlistUtilR.Factory.`access$callRemoveProductFromWishListFolderApi_aroundBody54`(argumentsArray[0] as WishlistUtilR.Factory?,
                argumentsArray[1] as String?,
                argumentsArray[2] as String?,
                argumentsArray[3] as BaseActivity?,
                argumentsArray[4] as JoinPoint?)
        // Whatever the body does, the aspect's proceed call gets null back from this closure.
        return null
    }
}
