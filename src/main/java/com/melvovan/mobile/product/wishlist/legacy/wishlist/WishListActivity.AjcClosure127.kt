/*
 * Lets around advice proceed into sortByOnClick_aroundBody126, forwarding the captured activity
 * and view.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure127`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // Slots hold activity, view, then join point, all nullable; the advice always receives
        // null from run.
        val activity = state[0] as WishListActivity?
        val view = state[1] as View?
        val joinPoint = state[2] as JoinPoint?
        WishListActivity.sortByOnClick_aroundBody126(activity, view, joinPoint)
        return null
    }
}
