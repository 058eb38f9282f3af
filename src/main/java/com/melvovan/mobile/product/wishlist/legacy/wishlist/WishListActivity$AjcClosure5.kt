/*
 * Lets AspectJ around advice proceed into WishListActivity.setWishListFragment_aroundBody4 with
 * the activity, a BaseWishListFragment and the join point captured in the closure state.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.runtime.internal.AroundClosure

public class `WishListActivity$AjcClosure5`(values: Array<out Any?>) : AroundClosure(values) {

    override fun run(args: Array<out Any?>): Any? {
        val state: Array<Any?> = this.state
        // The state order is activity, fragment, join point; a null fragment passes the nullable
        // cast, but a wrong type throws ClassCastException.
        val p0: com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity? = state[0] as com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity?
        val p1: com.melvovan.mobile.product.wishlist.legacy.wishlist.BaseWishListFragment? = state[1] as com.melvovan.mobile.product.wishlist.legacy.wishlist.BaseWishListFragment?
        val p2: org.aspectj.lang.JoinPoint? = state[2] as org.aspectj.lang.JoinPoint?
         com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity.setWishListFragment_aroundBody4(p0, p1, p2)
        return null
    }
}
