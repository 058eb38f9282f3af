/*
 * Runs WishListActivity.onCreateOptionsMenu$lambda$1_aroundBody172 for AspectJ around advice,
 * using the activity, MenuItem and join point stored at indexes 0, 1 and 2 of the closure state.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `WishListActivity$AjcClosure173`(values: Array<out Any?>) : AroundClosure(values) {

    /**
     * Conversions.booleanObject boxes the boolean result, since run returns Any?.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<out Any?>): Any? {
        val state: Array<Any?> = this.state
        val p0: com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity? = state[0] as com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity?
        val p1: android.view.MenuItem? = state[1] as android.view.MenuItem?
        val p2: org.aspectj.lang.JoinPoint? = state[2] as org.aspectj.lang.JoinPoint?
        return Conversions.booleanObject(com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity.`onCreateOptionsMenu$lambda$1_aroundBody172`(p0, p1, p2))
    }
}
