/*
 * Runs the edit-action view setter body when an around advice proceeds. state[1] may be any View
 * or null, and run returns null once the body finishes.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure23`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        WishListActivity.`setEditActionView$com_melvovan_app_aroundBody22`(state[0] as WishListActivity, state[1] as View?, state[2] as JoinPoint)
        return null
    }
}
