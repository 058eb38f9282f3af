/*
 * Wraps WishListActivity.initEditView$lambda$4_aroundBody184 in an AroundClosure so AspectJ around
 * advice can invoke it with the stored activity, View and join point.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.runtime.internal.AroundClosure

public class `WishListActivity$AjcClosure185`(values: Array<out Any?>) : AroundClosure(values) {

    @Throws(Throwable::class)
    override fun run(args: Array<out Any?>): Any? {
        val state: Array<Any?> = this.state
        val p0: com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity? = state[0] as com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity?
        val p1: android.view.View? = state[1] as android.view.View?
        val p2: org.aspectj.lang.JoinPoint? = state[2] as org.aspectj.lang.JoinPoint?
         com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity.`initEditView$lambda$4_aroundBody184`(p0, p1, p2)
        // The wrapped body returns nothing, so the advice gets null; the args given to run are
        // ignored.
        return null
    }
}
