/*
 * Lets around advice proceed into unhighlightSortButton_aroundBody154 for the captured activity
 * and join point.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure155`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val activity = state[0] as WishListActivity?
        val joinPoint = state[1] as JoinPoint?
        WishListActivity.unhighlightSortButton_aroundBody154(activity, joinPoint)
        // The body returns nothing, so run yields null.
        return null
    }
}
