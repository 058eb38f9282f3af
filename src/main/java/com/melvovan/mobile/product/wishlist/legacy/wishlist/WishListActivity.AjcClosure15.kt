/*
 * Lets around advice proceed into setEditMode_aroundBody14, restoring the edit-mode flag captured
 * with the activity.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListActivity$AjcClosure15`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val activity = state[0] as WishListActivity?
        val editMode = Conversions.booleanValue(state[1])
        val joinPoint = state[2] as JoinPoint?
        WishListActivity.setEditMode_aroundBody14(activity, editMode, joinPoint)
        // The body returns nothing, so run hands null back.
        return null
    }
}
