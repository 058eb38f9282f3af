/*
 * Returns the sticky banner container from its getter body when an around advice proceeds.
 * state[0] is the activity and state[1] the JoinPoint.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure55`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        return WishListActivity.getStickyBannerContainer_aroundBody54(state[0] as WishListActivity, state[1] as JoinPoint)
    }
}
