/*
 * Runs the move-button setter body for an around advice. state must hold the activity, then an
 * ImageView or null, then the JoinPoint, and run always yields null.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import android.widget.ImageView

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure15`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        WishListActivity.`setMoveButton$com_melvovan_app_aroundBody14`(state[0] as WishListActivity, state[1] as ImageView?, state[2] as JoinPoint)
        return null
    }
}
