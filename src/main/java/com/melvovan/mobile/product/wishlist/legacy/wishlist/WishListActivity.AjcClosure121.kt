/*
 * Lets around advice proceed into folderOnClick_aroundBody120 with the activity and view captured
 * in the state array.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure121`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // Expected slots are activity, view, join point, each nullable; run hands null back
        // because the body returns nothing.
        val activity = state[0] as WishListActivity?
        val view = state[1] as View?
        val joinPoint = state[2] as JoinPoint?
        WishListActivity.folderOnClick_aroundBody120(activity, view, joinPoint)
        return null
    }
}
