/*
 * Proceeds into the activity-result body for an around advice. It reads five state slots in order:
 * the activity, two int codes, an optional Intent and the JoinPoint.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import android.content.Intent

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListActivity$AjcClosure65`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        // The two codes are stored as objects, so Conversions.intValue unboxes them before the
        // call.
        WishListActivity.onActivityResult_aroundBody64(state[0] as WishListActivity, Conversions.intValue(state[1]), Conversions.intValue(state[2]), state[3] as Intent?, state[4] as JoinPoint)
        return null
    }
}
