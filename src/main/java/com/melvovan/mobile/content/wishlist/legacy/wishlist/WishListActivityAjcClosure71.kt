/*
 * Runs the checkbox click body for an around advice. It passes the activity, the clicked View or
 * null, and the JoinPoint, then returns null.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure71`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        WishListActivity.checkBox_OnClick_aroundBody70(state[0] as WishListActivity, state[1] as View?, state[2] as JoinPoint)
        return null
    }
}
