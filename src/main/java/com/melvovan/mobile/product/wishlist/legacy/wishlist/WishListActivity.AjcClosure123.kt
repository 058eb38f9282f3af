/*
 * Lets around advice proceed into folderOnClick_aroundBody122, forwarding the captured activity
 * and view.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure123`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // State order is activity, view, join point; a mismatch would make these casts fail, and
        // run always returns null.
        val activity = state[0] as WishListActivity?
        val view = state[1] as View?
        val joinPoint = state[2] as JoinPoint?
        WishListActivity.folderOnClick_aroundBody122(activity, view, joinPoint)
        return null
    }
}
