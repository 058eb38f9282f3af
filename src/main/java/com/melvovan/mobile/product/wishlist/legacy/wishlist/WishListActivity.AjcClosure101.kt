/*
 * Lets around advice proceed into setContentViewInner_aroundBody100 using the activity and join
 * point captured at construction.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure101`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val activity = state[0] as WishListActivity?
        val joinPoint = state[1] as JoinPoint?
        WishListActivity.setContentViewInner_aroundBody100(activity, joinPoint)
        // The body returns nothing, so run always yields null to the advice.
        return null
    }
}
