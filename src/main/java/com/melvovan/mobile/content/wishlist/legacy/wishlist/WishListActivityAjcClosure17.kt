/*
 * Calls the delete-button getter body for an around advice. It casts state[0] to the activity and
 * state[1] to the JoinPoint, then passes the result back.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure17`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        return WishListActivity.`getDeleteButton$com_melvovan_app_aroundBody16`(state[0] as WishListActivity, state[1] as JoinPoint)
    }
}
