/*
 * Runs the edit-mode setter body for an around advice. It unboxes the flag in state[1] with
 * Conversions.booleanValue before the call and returns null.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListActivity$AjcClosure7`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        WishListActivity.setEditMode_aroundBody6(state[0] as WishListActivity, Conversions.booleanValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
