/*
 * Lets around advice proceed into checkBoxOnClick_aroundBody116 using the activity and view stored
 * at construction.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure117`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // Order is activity, view, join point; a different layout would make these casts fail, and
        // run returns null.
        val activity = state[0] as WishListActivity?
        val view = state[1] as View?
        val joinPoint = state[2] as JoinPoint?
        WishListActivity.checkBoxOnClick_aroundBody116(activity, view, joinPoint)
        return null
    }
}
