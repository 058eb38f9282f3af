/*
 * Lets around advice proceed into deactivateEditButtons_aroundBody138 for the captured activity
 * and join point.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure139`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val activity = state[0] as WishListActivity?
        val joinPoint = state[1] as JoinPoint?
        WishListActivity.deactivateEditButtons_aroundBody138(activity, joinPoint)
        // The body returns nothing, so run yields null.
        return null
    }
}
