/*
 * Runs the initial state panel body for an around advice, using the activity and JoinPoint from
 * state, and gives back null afterwards.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure31`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        WishListActivity.setInitialStatePanel_aroundBody30(state[0] as WishListActivity, state[1] as JoinPoint)
        return null
    }
}
