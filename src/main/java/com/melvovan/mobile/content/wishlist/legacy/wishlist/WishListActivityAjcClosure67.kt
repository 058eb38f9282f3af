/*
 * Runs the add-to-cart click body for an around advice. state[1] is the clicked View or null, and
 * run returns null afterwards.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure67`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        WishListActivity.addToCart_OnClick_aroundBody66(state[0] as WishListActivity, state[1] as View?, state[2] as JoinPoint)
        return null
    }
}
