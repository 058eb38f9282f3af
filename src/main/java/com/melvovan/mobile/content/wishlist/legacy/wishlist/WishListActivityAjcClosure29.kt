/*
 * Yields the tracking event name from its body when an around advice proceeds. state holds the
 * activity first, then the JoinPoint.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure29`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        return WishListActivity.getTrackingEventName_aroundBody28(state[0] as WishListActivity, state[1] as JoinPoint)
    }
}
