/*
 * Lets around advice proceed into checkBoxOnClick_aroundBody118, forwarding the captured activity
 * and view.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure119`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // Index 0 holds the activity, 1 the view, 2 the join point; the void body leaves run
        // returning null.
        val activity = state[0] as WishListActivity?
        val view = state[1] as View?
        val joinPoint = state[2] as JoinPoint?
        WishListActivity.checkBoxOnClick_aroundBody118(activity, view, joinPoint)
        return null
    }
}
