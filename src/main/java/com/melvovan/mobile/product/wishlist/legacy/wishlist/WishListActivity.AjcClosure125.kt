/*
 * Lets around advice proceed into sortByOnClick_aroundBody124 using the activity and view stored
 * at construction.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure125`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // Index 0 is the activity, 1 the view, 2 the join point; the body is void, so null is
        // returned.
        val activity = state[0] as WishListActivity?
        val view = state[1] as View?
        val joinPoint = state[2] as JoinPoint?
        WishListActivity.sortByOnClick_aroundBody124(activity, view, joinPoint)
        return null
    }
}
