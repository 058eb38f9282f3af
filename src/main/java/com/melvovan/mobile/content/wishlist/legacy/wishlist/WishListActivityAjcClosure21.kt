/*
 * Returns the edit-action view from its getter body when an around advice proceeds. The two-slot
 * state holds the activity, then the JoinPoint.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure21`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        return WishListActivity.`getEditActionView$com_melvovan_app_aroundBody20`(state[0] as WishListActivity, state[1] as JoinPoint)
    }
}
