/*
 * Lets around advice proceed into changeQuantityOnClick_aroundBody114, forwarding the captured
 * activity and view.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListActivity$AjcClosure115`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // Slots run activity, view, join point; each may be null, and the advice always gets null
        // as the result.
        val activity = state[0] as WishListActivity?
        val view = state[1] as View?
        val joinPoint = state[2] as JoinPoint?
        WishListActivity.changeQuantityOnClick_aroundBody114(activity, view, joinPoint)
        return null
    }
}
