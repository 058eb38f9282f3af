/*
 * Runs the inner content view setup body when an around advice proceeds. It takes the activity and
 * JoinPoint from state and returns null.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure63`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        WishListActivity.setContentViewInner_aroundBody62(state[0] as WishListActivity, state[1] as JoinPoint)
        return null
    }
}
