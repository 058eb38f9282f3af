/*
 * Runs the editable setter body for an around advice. state[1] is cast to the Editable type from
 * the base legacy classes package and may be null.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import com.melvovan.mobile.base.legacy.classes.Editable

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure61`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        WishListActivity.setEditable_aroundBody60(state[0] as WishListActivity, state[1] as Editable?, state[2] as JoinPoint)
        return null
    }
}
