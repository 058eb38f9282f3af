/*
 * Runs the onResume body when an around advice proceeds. It uses the activity and JoinPoint kept
 * in state and returns null.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure27`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        WishListActivity.onResume_aroundBody26(state[0] as WishListActivity, state[1] as JoinPoint)
        return null
    }
}
