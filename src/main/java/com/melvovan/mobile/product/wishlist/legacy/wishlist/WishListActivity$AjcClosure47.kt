/*
 * Runs WishListActivity.getToolBar_aroundBody46 for AspectJ around advice, taking the activity and
 * join point from the closure state and returning its result.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.runtime.internal.AroundClosure

public class `WishListActivity$AjcClosure47`(values: Array<out Any?>) : AroundClosure(values) {

    @Throws(Throwable::class)
    override fun run(args: Array<out Any?>): Any? {
        // A wrong type at either index throws ClassCastException, while null entries pass.
        val state: Array<Any?> = this.state
        val p0: com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity? = state[0] as com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity?
        val p1: org.aspectj.lang.JoinPoint? = state[1] as org.aspectj.lang.JoinPoint?
        return com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity.getToolBar_aroundBody46(p0, p1)
    }
}
