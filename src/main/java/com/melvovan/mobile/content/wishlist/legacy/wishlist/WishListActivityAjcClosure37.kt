/*
 * Returns the bottom navigation view from its getter body when an around advice proceeds. The
 * activity and JoinPoint come from state.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure37`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        return WishListActivity.getBottomNavigationView_aroundBody36(state[0] as WishListActivity, state[1] as JoinPoint)
    }
}
