/*
 * Proceeds into the options-menu creation body with the activity, a nullable Menu and the
 * JoinPoint from state, and boxes the Boolean it returns.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import android.view.Menu

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListActivity$AjcClosure57`(args: Array<Any>) : AroundClosure(args) {

    /**
     * Lets Java callers of run see any Throwable the body raises.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = state
        return Conversions.booleanObject(WishListActivity.onCreateOptionsMenu_aroundBody56(state[0] as WishListActivity, state[1] as Menu?, state[2] as JoinPoint))
    }
}
