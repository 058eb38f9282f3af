/*
 * Unpacks the activity at slot 0 and the join point at slot 1, calls
 * getWishListFoldersViewModel_aroundBody58, and returns the result without casting it.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure59`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return WishListFoldersActivityR.getWishListFoldersViewModel_aroundBody58(
            state[0] as WishListFoldersActivityR?,
            state[1] as JoinPoint?
        )
    }
}
