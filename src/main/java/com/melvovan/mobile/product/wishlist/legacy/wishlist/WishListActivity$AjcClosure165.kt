/*
 * Runs WishListActivity.enableToolbarPadding_aroundBody164 on behalf of AspectJ around advice,
 * reading its inputs from the closure state rather than from the args given to run.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `WishListActivity$AjcClosure165`(values: Array<out Any?>) : AroundClosure(values) {

    /**
     * Conversions.booleanObject boxes the primitive result because run must return Any?, so the
     * advice receives a Boolean it can unbox.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<out Any?>): Any? {
        val state: Array<Any?> = this.state
        val p0: com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity? = state[0] as com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity?
        val p1: org.aspectj.lang.JoinPoint? = state[1] as org.aspectj.lang.JoinPoint?
        return Conversions.booleanObject(com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity.enableToolbarPadding_aroundBody164(p0, p1))
    }
}
