/*
 * Lets AspectJ around advice proceed into WishListActivity.collapseEditActionView_aroundBody160,
 * using the activity and join point stored when the closure was built.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.runtime.internal.AroundClosure

public class `WishListActivity$AjcClosure161`(values: Array<out Any?>) : AroundClosure(values) {

    @Throws(Throwable::class)
    override fun run(args: Array<out Any?>): Any? {
        // The args passed to run are ignored, and every value comes from this captured state
        // array.
        val state: Array<Any?> = this.state
        val p0: com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity? = state[0] as com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity?
        val p1: org.aspectj.lang.JoinPoint? = state[1] as org.aspectj.lang.JoinPoint?
         com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity.collapseEditActionView_aroundBody160(p0, p1)
        return null
    }
}
