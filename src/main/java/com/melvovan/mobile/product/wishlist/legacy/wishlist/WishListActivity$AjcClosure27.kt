/*
 * Wraps WishListActivity.onCreate_aroundBody26 so AspectJ around advice can invoke it with the
 * stored activity, Bundle and join point.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.runtime.internal.AroundClosure

public class `WishListActivity$AjcClosure27`(values: Array<out Any?>) : AroundClosure(values) {

    @Throws(Throwable::class)
    override fun run(args: Array<out Any?>): Any? {
        val state: Array<Any?> = this.state
        val p0: com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity? = state[0] as com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity?
        val p1: android.os.Bundle? = state[1] as android.os.Bundle?
        val p2: org.aspectj.lang.JoinPoint? = state[2] as org.aspectj.lang.JoinPoint?
         com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity.onCreate_aroundBody26(p0, p1, p2)
        // The wrapped call returns nothing, so null is handed back. Values come only from the
        // state, not from the args given to run.
        return null
    }
}
