/*
 * Lets around advice proceed into openSortAndFilter_aroundBody146, restoring the folder id
 * captured with the activity.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListActivity$AjcClosure147`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val activity = state[0] as WishListActivity?
        val folderId = Conversions.intValue(state[1])
        val joinPoint = state[2] as JoinPoint?
        WishListActivity.openSortAndFilter_aroundBody146(activity, folderId, joinPoint)
        // The body returns nothing, so run yields null.
        return null
    }
}
