/*
 * Lets around advice proceed into onSet_aroundBody128, passing a single int value captured with
 * the activity.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListActivity$AjcClosure129`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val activity = state[0] as WishListActivity?
        val value = Conversions.intValue(state[1])
        val joinPoint = state[2] as JoinPoint?
        WishListActivity.onSet_aroundBody128(activity, value, joinPoint)
        // The body returns nothing, so run yields null.
        return null
    }
}
