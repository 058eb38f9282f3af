/*
 * Restores the primitive flag from state slot 1 with Conversions.booleanValue and passes it, along
 * with the activity and the join point, to setDeleteEnabled_aroundBody48.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListFoldersActivityR$AjcClosure49`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListFoldersActivityR.setDeleteEnabled_aroundBody48(
            state[0] as WishListFoldersActivityR?,
            Conversions.booleanValue(state[1]), state[2] as JoinPoint?
        )
        // Always null, because the setter's result is not forwarded.
        return null
    }
}
