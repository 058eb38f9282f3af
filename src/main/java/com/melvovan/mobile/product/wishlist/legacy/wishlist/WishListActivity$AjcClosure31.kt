/*
 * Runs WishListActivity.onResume_aroundBody30 for AspectJ around advice, reading the activity and
 * join point from the closure state rather than from the args given to run.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.runtime.internal.AroundClosure

public class `WishListActivity$AjcClosure31`(values: Array<out Any?>) : AroundClosure(values) {

    @Throws(Throwable::class)
    override fun run(args: Array<out Any?>): Any? {
        val state: Array<Any?> = this.state
        val p0: com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity? = state[0] as com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity?
        val p1: org.aspectj.lang.JoinPoint? = state[1] as org.aspectj.lang.JoinPoint?
         com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity.onResume_aroundBody30(p0, p1)
        // The wrapped call has no result, so null is returned to the advice.
        return null
    }
}
