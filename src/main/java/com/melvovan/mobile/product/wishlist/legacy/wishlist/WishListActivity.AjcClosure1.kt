/*
 * Lets around advice proceed into getWishListFragment_aroundBody0 for the captured activity and
 * hands the body's result straight back.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // Values come from the state array given to the constructor, not from run's args: activity
        // at index 0, join point at 1.
        val activity = state[0] as WishListActivity?
        val joinPoint = state[1] as JoinPoint?
        return WishListActivity.getWishListFragment_aroundBody0(activity, joinPoint)
    }
}
