/*
 * Unboxes state slot 1 with Conversions.booleanValue and calls setEditMode_aroundBody6 with it,
 * the activity and the join point.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListFoldersActivityR$AjcClosure7`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListFoldersActivityR.setEditMode_aroundBody6(
            state[0] as WishListFoldersActivityR?,
            Conversions.booleanValue(state[1]), state[2] as JoinPoint?
        )
        // Null is returned after the body finishes, because the setter's result is not forwarded.
        return null
    }
}
