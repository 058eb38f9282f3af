/*
 * Calls setEditMode_aroundBody4 with the activity from slot 0, the unboxed boolean from slot 1 and
 * the join point from slot 2.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListFoldersActivityR$AjcClosure5`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListFoldersActivityR.setEditMode_aroundBody4(
            state[0] as WishListFoldersActivityR?,
            Conversions.booleanValue(state[1]), state[2] as JoinPoint?
        )
        // Always null, because the setter's result is not forwarded to the advice.
        return null
    }
}
