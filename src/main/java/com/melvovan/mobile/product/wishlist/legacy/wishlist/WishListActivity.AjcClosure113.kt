/*
 * Lets around advice proceed into changeQuantityOnClick_aroundBody112 with the activity and view
 * captured in the state array.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure113`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // Index 0 is the activity, 1 the view, 2 the join point; the body is void, so run returns
        // null.
        val activity = state[0] as WishListActivity?
        val view = state[1] as View?
        val joinPoint = state[2] as JoinPoint?
        WishListActivity.changeQuantityOnClick_aroundBody112(activity, view, joinPoint)
        return null
    }
}
