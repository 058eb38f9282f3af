/*
 * Runs the wish-list fragment setter body for an around advice. state[1] is a BaseWishListFragment
 * or null, and run returns null after the body.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure3`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        WishListActivity.setWishListFragment_aroundBody2(state[0] as WishListActivity, state[1] as BaseWishListFragment?, state[2] as JoinPoint)
        return null
    }
}
