/*
 * Lets AspectJ around advice proceed into WishListActivity.onCreate$lambda$0_aroundBody166 with
 * the activity, a View and the join point captured in the closure state.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.runtime.internal.AroundClosure

public class `WishListActivity$AjcClosure167`(values: Array<out Any?>) : AroundClosure(values) {

    override fun run(args: Array<out Any?>): Any? {
        val state: Array<Any?> = this.state
        val p0: com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity? = state[0] as com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity?
        val p1: android.view.View? = state[1] as android.view.View?
        val p2: org.aspectj.lang.JoinPoint? = state[2] as org.aspectj.lang.JoinPoint?
         com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity.`onCreate$lambda$0_aroundBody166`(p0, p1, p2)
        // The wrapped body yields no value, so the advice receives null from proceed.
        return null
    }
}
