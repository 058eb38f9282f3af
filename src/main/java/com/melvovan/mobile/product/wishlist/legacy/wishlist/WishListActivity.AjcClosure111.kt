/*
 * Lets around advice proceed into addToCartOnClick_aroundBody110, forwarding the captured view
 * along with the activity.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure111`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // Expected order is activity, view, join point; all three casts allow null, and the advice
        // always receives null back.
        val activity = state[0] as WishListActivity?
        val view = state[1] as View?
        val joinPoint = state[2] as JoinPoint?
        WishListActivity.addToCartOnClick_aroundBody110(activity, view, joinPoint)
        return null
    }
}
