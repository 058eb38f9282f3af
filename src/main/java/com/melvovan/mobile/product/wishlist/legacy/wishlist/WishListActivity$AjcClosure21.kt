/*
 * Lets AspectJ around advice proceed into
 * WishListActivity.setEditActionView$product_release_aroundBody20 with the activity, a View and
 * the join point from the closure state.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.runtime.internal.AroundClosure

public class `WishListActivity$AjcClosure21`(values: Array<out Any?>) : AroundClosure(values) {

    override fun run(args: Array<out Any?>): Any? {
        val state: Array<Any?> = this.state
        val p0: com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity? = state[0] as com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity?
        val p1: android.view.View? = state[1] as android.view.View?
        val p2: org.aspectj.lang.JoinPoint? = state[2] as org.aspectj.lang.JoinPoint?
         com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity.`setEditActionView$product_release_aroundBody20`(p0, p1, p2)
        // The wrapped call returns nothing, so null goes back to the advice.
        return null
    }
}
