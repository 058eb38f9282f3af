/*
 * Runs the move-button getter body for an around advice, with the activity from state[0] and the
 * JoinPoint from state[1], and returns whatever the body gives.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure13`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        return WishListActivity.`getMoveButton$com_melvovan_app_aroundBody12`(state[0] as WishListActivity, state[1] as JoinPoint)
    }
}
