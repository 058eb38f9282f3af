/*
 * Returns the tab layout from its getter body when an around advice proceeds. state[0] is the
 * activity and state[1] is the JoinPoint.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure43`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        return WishListActivity.getTabLayout_aroundBody42(state[0] as WishListActivity, state[1] as JoinPoint)
    }
}
