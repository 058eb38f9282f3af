/*
 * Lets an around advice proceed into the wish-list fragment getter body. run ignores its own args,
 * takes the activity and JoinPoint from state, and returns the body's result.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure1`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        return WishListActivity.getWishListFragment_aroundBody0(state[0] as WishListActivity, state[1] as JoinPoint)
    }
}
