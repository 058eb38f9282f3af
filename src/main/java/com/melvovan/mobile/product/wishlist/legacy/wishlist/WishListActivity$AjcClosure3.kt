/*
 * Lets AspectJ around advice proceed into WishListActivity.getWishListFragment_aroundBody2 and
 * passes its result back to the advice unchanged.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.runtime.internal.AroundClosure

public class `WishListActivity$AjcClosure3`(values: Array<out Any?>) : AroundClosure(values) {

    @Throws(Throwable::class)
    override fun run(args: Array<out Any?>): Any? {
        val state: Array<Any?> = this.state
        // Index 0 holds the activity and index 1 the join point; the args passed to run are
        // ignored.
        val p0: com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity? = state[0] as com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity?
        val p1: org.aspectj.lang.JoinPoint? = state[1] as org.aspectj.lang.JoinPoint?
        return com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity.getWishListFragment_aroundBody2(p0, p1)
    }
}
