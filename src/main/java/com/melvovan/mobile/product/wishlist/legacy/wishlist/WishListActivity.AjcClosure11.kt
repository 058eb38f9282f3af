/*
 * Lets around advice proceed into isEditMode_aroundBody10 and passes whatever the body returns
 * back to the advice.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure11`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // Reads the constructor state rather than run's args: activity at index 0, join point at
        // index 1.
        val activity = state[0] as WishListActivity?
        val joinPoint = state[1] as JoinPoint?
        return WishListActivity.isEditMode_aroundBody10(activity, joinPoint)
    }
}
