/*
 * Lets around advice proceed into highlightSortButton_aroundBody152 using the activity and join
 * point held in state.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure153`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val activity = state[0] as WishListActivity?
        val joinPoint = state[1] as JoinPoint?
        WishListActivity.highlightSortButton_aroundBody152(activity, joinPoint)
        // Because the body is void, null is handed back to the advice.
        return null
    }
}
