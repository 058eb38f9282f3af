/*
 * Lets AspectJ around advice proceed into WishListActivity.onResume_aroundBody28 with the activity
 * and join point captured in the closure state.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.runtime.internal.AroundClosure

public class `WishListActivity$AjcClosure29`(values: Array<out Any?>) : AroundClosure(values) {

    override fun run(args: Array<out Any?>): Any? {
        val state: Array<Any?> = this.state
        val p0: com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity? = state[0] as com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity?
        val p1: org.aspectj.lang.JoinPoint? = state[1] as org.aspectj.lang.JoinPoint?
         com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity.onResume_aroundBody28(p0, p1)
        // No value comes back from the wrapped call, so the advice receives null.
        return null
    }
}
