/*
 * Lets around advice proceed into activateEditButtons_aroundBody134 for the activity and join
 * point captured at construction.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure135`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val activity = state[0] as WishListActivity?
        val joinPoint = state[1] as JoinPoint?
        WishListActivity.activateEditButtons_aroundBody134(activity, joinPoint)
        // The body has no result, so run always returns null.
        return null
    }
}
