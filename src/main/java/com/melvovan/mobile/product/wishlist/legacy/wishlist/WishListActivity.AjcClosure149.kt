/*
 * Lets around advice proceed into openSortAndFilter_aroundBody148, rebuilding the folder id
 * argument from the state array.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListActivity$AjcClosure149`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val activity = state[0] as WishListActivity?
        val folderId = Conversions.intValue(state[1])
        val joinPoint = state[2] as JoinPoint?
        WishListActivity.openSortAndFilter_aroundBody148(activity, folderId, joinPoint)
        // The body is void, so null goes back to the advice.
        return null
    }
}
