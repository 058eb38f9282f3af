/*
 * Lets around advice proceed into collapseEditActionView_aroundBody158 for the activity and join
 * point captured at construction.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure159`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val activity = state[0] as WishListActivity?
        val joinPoint = state[1] as JoinPoint?
        WishListActivity.collapseEditActionView_aroundBody158(activity, joinPoint)
        // The body is void, so run always returns null.
        return null
    }
}
