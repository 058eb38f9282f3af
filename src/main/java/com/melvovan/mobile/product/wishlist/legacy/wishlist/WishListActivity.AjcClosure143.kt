/*
 * Lets around advice proceed into setFloatingActionButtons_aroundBody142 for the activity and join
 * point captured at construction.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure143`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val activity = state[0] as WishListActivity?
        val joinPoint = state[1] as JoinPoint?
        WishListActivity.setFloatingActionButtons_aroundBody142(activity, joinPoint)
        // The body is void, so run always returns null.
        return null
    }
}
