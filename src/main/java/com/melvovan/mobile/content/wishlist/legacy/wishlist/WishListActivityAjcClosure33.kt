/*
 * Returns the sliding layout delegate from its getter body when an around advice proceeds, reading
 * the activity and JoinPoint from state.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure33`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        return WishListActivity.getSlidingLayoutDelegate_aroundBody32(state[0] as WishListActivity, state[1] as JoinPoint)
    }
}
