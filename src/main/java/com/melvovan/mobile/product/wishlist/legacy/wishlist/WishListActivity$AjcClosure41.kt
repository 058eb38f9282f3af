/*
 * Lets AspectJ around advice proceed into WishListActivity.getSlidingLayoutDelegate_aroundBody40
 * and returns its result to the advice unchanged.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.runtime.internal.AroundClosure

public class `WishListActivity$AjcClosure41`(values: Array<out Any?>) : AroundClosure(values) {

    override fun run(args: Array<out Any?>): Any? {
        // Values come from the captured state, with the activity at index 0 and the join point at
        // index 1, not from the args given to run.
        val state: Array<Any?> = this.state
        val p0: com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity? = state[0] as com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity?
        val p1: org.aspectj.lang.JoinPoint? = state[1] as org.aspectj.lang.JoinPoint?
        return com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity.getSlidingLayoutDelegate_aroundBody40(p0, p1)
    }
}
