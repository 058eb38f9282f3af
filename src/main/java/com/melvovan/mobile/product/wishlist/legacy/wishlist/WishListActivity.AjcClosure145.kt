/*
 * Lets around advice proceed into setFloatingActionButtons_aroundBody144 using the captured
 * activity and join point.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure145`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val activity = state[0] as WishListActivity?
        val joinPoint = state[1] as JoinPoint?
        WishListActivity.setFloatingActionButtons_aroundBody144(activity, joinPoint)
        // With no result from the body, the advice receives null.
        return null
    }
}
