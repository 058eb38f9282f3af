/*
 * An AspectJ AroundClosure whose run calls the static onButton2_aroundBody6 with the three values
 * held in its state array.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import androidx.fragment.app.DialogFragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishlistUtilR$Factory$createNewWishListFolderAndProducts$dialog$1$AjcClosure7`(array: Array<Any?>) : AroundClosure(array) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        val dialogAction = state[0] as `WishlistUtilR$Factory$createNewWishListFolderAndProducts$dialog$1`?
        val dialogFragment = state[1] as DialogFragment?
        val joinPoint = state[2] as JoinPoint?
        `WishlistUtilR$Factory$createNewWishListFolderAndProducts$dialog$1`.onButton2_aroundBody6(dialogAction, dialogFragment, joinPoint)
        // Nothing from the body is returned, so proceed always sees null.
        return null
    }
}
