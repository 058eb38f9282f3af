/*
 * Lets around advice proceed into addToCartOnClick_aroundBody108, passing along the view captured
 * with the activity.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure109`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // State holds activity, view, then join point; every cast here accepts null, and run
        // always yields null.
        val activity = state[0] as WishListActivity?
        val view = state[1] as View?
        val joinPoint = state[2] as JoinPoint?
        WishListActivity.addToCartOnClick_aroundBody108(activity, view, joinPoint)
        return null
    }
}
