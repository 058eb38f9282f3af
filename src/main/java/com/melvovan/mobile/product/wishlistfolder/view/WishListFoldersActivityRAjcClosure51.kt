/*
 * Unboxes state slot 1 to a boolean and forwards it, with the activity and the join point, to
 * setDeleteEnabled_aroundBody50, then returns null.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListFoldersActivityR$AjcClosure51`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The state array must hold activity, flag and join point in exactly this order for the
        // casts to succeed.
        WishListFoldersActivityR.setDeleteEnabled_aroundBody50(
            state[0] as WishListFoldersActivityR?,
            Conversions.booleanValue(state[1]), state[2] as JoinPoint?
        )
        return null
    }
}
