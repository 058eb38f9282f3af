/*
 * Lets around advice proceed into setEditMode_aroundBody12, restoring the edit-mode flag from the
 * captured state.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListActivity$AjcClosure13`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val activity = state[0] as WishListActivity?
        val editMode = Conversions.booleanValue(state[1])
        val joinPoint = state[2] as JoinPoint?
        WishListActivity.setEditMode_aroundBody12(activity, editMode, joinPoint)
        // The body is void, so run hands null back to the advice.
        return null
    }
}
