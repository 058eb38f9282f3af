/*
 * Lets around advice proceed into setContentViewInner_aroundBody102 with the activity and join
 * point held in the state array.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure103`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val activity = state[0] as WishListActivity?
        val joinPoint = state[1] as JoinPoint?
        WishListActivity.setContentViewInner_aroundBody102(activity, joinPoint)
        // The body has no result, so null is handed back to the advice.
        return null
    }
}
