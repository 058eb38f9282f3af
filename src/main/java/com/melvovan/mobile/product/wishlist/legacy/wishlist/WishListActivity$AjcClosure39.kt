/*
 * Runs WishListActivity.setInitialStatePanel_aroundBody38 on behalf of AspectJ around advice,
 * using the activity and join point stored in the closure.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.runtime.internal.AroundClosure

public class `WishListActivity$AjcClosure39`(values: Array<out Any?>) : AroundClosure(values) {

    @Throws(Throwable::class)
    override fun run(args: Array<out Any?>): Any? {
        val state: Array<Any?> = this.state
        // A null entry passes these nullable casts, but an entry of the wrong type throws
        // ClassCastException.
        val p0: com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity? = state[0] as com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity?
        val p1: org.aspectj.lang.JoinPoint? = state[1] as org.aspectj.lang.JoinPoint?
         com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity.setInitialStatePanel_aroundBody38(p0, p1)
        return null
    }
}
