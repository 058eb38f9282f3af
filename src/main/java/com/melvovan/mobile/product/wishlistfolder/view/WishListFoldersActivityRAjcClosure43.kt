/*
 * Calls setEditActionView$product_release_aroundBody42 with slot 0 as the activity, slot 1 as the
 * View and slot 2 as the JoinPoint.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$AjcClosure43`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // A null View in slot 1 passes through as null; a non-View object fails the cast with
        // ClassCastException before the body runs.
        WishListFoldersActivityR.`setEditActionView$product_release_aroundBody42`(
            state[0] as WishListFoldersActivityR?,
            state[1] as View?, state[2] as JoinPoint?
        )
        return null
    }
}
