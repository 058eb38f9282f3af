/*
 * Returns the toolbar from its getter body when an around advice proceeds. state[0] must be the
 * activity and state[1] the JoinPoint.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure35`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        return WishListActivity.getToolBar_aroundBody34(state[0] as WishListActivity, state[1] as JoinPoint)
    }
}
