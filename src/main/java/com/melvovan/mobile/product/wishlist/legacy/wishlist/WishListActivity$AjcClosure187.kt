/*
 * Lets AspectJ around advice proceed into WishListActivity.initEditView$lambda$5_aroundBody186
 * with the activity, View and join point taken from the closure state.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.runtime.internal.AroundClosure

public class `WishListActivity$AjcClosure187`(values: Array<out Any?>) : AroundClosure(values) {

    @Throws(Throwable::class)
    override fun run(args: Array<out Any?>): Any? {
        val state: Array<Any?> = this.state
        // Index 0 is the activity, 1 the View and 2 the join point; the args given to run are not
        // read.
        val p0: com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity? = state[0] as com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity?
        val p1: android.view.View? = state[1] as android.view.View?
        val p2: org.aspectj.lang.JoinPoint? = state[2] as org.aspectj.lang.JoinPoint?
         com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity.`initEditView$lambda$5_aroundBody186`(p0, p1, p2)
        return null
    }
}
