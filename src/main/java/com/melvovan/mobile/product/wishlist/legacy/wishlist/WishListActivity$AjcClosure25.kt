/*
 * Lets AspectJ around advice proceed into WishListActivity.onCreate_aroundBody24 with the
 * activity, a Bundle and the join point held in the closure state.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.runtime.internal.AroundClosure

public class `WishListActivity$AjcClosure25`(values: Array<out Any?>) : AroundClosure(values) {

    @Throws(Throwable::class)
    override fun run(args: Array<out Any?>): Any? {
        val state: Array<Any?> = this.state
        // The Bundle at index 1 may be null, which the nullable cast allows; the args given to run
        // are ignored.
        val p0: com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity? = state[0] as com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity?
        val p1: android.os.Bundle? = state[1] as android.os.Bundle?
        val p2: org.aspectj.lang.JoinPoint? = state[2] as org.aspectj.lang.JoinPoint?
         com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity.onCreate_aroundBody24(p0, p1, p2)
        return null
    }
}
