/*
 * Runs WishListActivity.setEditActionView$product_release_aroundBody22 for AspectJ around advice,
 * using the activity, View and join point stored in the closure.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.runtime.internal.AroundClosure

public class `WishListActivity$AjcClosure23`(values: Array<out Any?>) : AroundClosure(values) {

    @Throws(Throwable::class)
    override fun run(args: Array<out Any?>): Any? {
        val state: Array<Any?> = this.state
        // The state order is activity, View, join point; a null entry passes these nullable casts,
        // but a wrong type throws ClassCastException.
        val p0: com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity? = state[0] as com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity?
        val p1: android.view.View? = state[1] as android.view.View?
        val p2: org.aspectj.lang.JoinPoint? = state[2] as org.aspectj.lang.JoinPoint?
         com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity.`setEditActionView$product_release_aroundBody22`(p0, p1, p2)
        return null
    }
}
