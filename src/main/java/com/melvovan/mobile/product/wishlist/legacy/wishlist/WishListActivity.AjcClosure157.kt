/*
 * Lets around advice proceed into unhighlightSortButton_aroundBody156 using the activity and join
 * point held in state.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure157`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val activity = state[0] as WishListActivity?
        val joinPoint = state[1] as JoinPoint?
        WishListActivity.unhighlightSortButton_aroundBody156(activity, joinPoint)
        // Nothing comes back from the body, so null is returned.
        return null
    }
}
