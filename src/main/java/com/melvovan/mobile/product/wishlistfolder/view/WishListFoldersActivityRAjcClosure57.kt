/*
 * Proceeds into getWishListFoldersViewModel_aroundBody56 with the activity and join point from the
 * captured state, and returns its result as an untyped object.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure57`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return WishListFoldersActivityR.getWishListFoldersViewModel_aroundBody56(
            state[0] as WishListFoldersActivityR?,
            state[1] as JoinPoint?
        )
    }
}
