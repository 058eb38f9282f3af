/*
 * Lets an AspectJ aspect proceed into the around-body of callAddProductToWishListFolderApi on
 * WishlistUtilR.Factory by replaying an argument array captured when the closure was built.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.service.model.product.wishlist.WishFolderListListener

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishlistUtilR$Factory$AjcClosure51`(args: Array<out Any?>) : AroundClosure(args) {
    override fun run(args: Array<out Any?>): Any? {
        // Uses the array stored by the constructor and ignores run's own args, so values passed at
        // proceed time never reach the call.
        val argumentsArray = state
        WishlistUtilR.Factory.`access$callAddProductToWishListFolderApi_aroundBody50`(argumentsArray[0] as WishlistUtilR.Factory?,
                argumentsArray[1] as String?,
                argumentsArray[2] as String?,
                argumentsArray[3] as BaseActivity?,
                argumentsArray[4] as WishFolderListListener?,
                argumentsArray[5] as JoinPoint?)
        return null
    }
}
