/*
 * Runs the copy-button setter body for an around advice. It reads the activity, a nullable
 * ImageView and the JoinPoint from state indexes 0, 1 and 2, and always returns null.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import android.widget.ImageView

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure11`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        WishListActivity.`setCopyButton$com_melvovan_app_aroundBody10`(state[0] as WishListActivity, state[1] as ImageView?, state[2] as JoinPoint)
        return null
    }
}
