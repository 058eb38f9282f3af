/*
 * An AspectJ AroundClosure whose run hands the three slots of its construction array to the static
 * onButton1_aroundBody0.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import androidx.fragment.app.DialogFragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishlistUtilR$Factory$createNewWishListFolderAndProducts$dialog$1$AjcClosure1`(array: Array<Any?>) : AroundClosure(array) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        // Slots are read by position from state, not from args; a null slot passes, but a slot of
        // the wrong type throws ClassCastException.
        val dialogAction = state[0] as `WishlistUtilR$Factory$createNewWishListFolderAndProducts$dialog$1`?
        val dialogFragment = state[1] as DialogFragment?
        val joinPoint = state[2] as JoinPoint?
        `WishlistUtilR$Factory$createNewWishListFolderAndProducts$dialog$1`.onButton1_aroundBody0(
            dialogAction,
            dialogFragment,
            joinPoint
        )
        return null
    }
}
