/*
 * Lets AspectJ around advice proceed into
 * WishListActivity.getEditActionView$product_release_aroundBody16 and passes its return value
 * straight back to the advice.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.runtime.internal.AroundClosure

public class `WishListActivity$AjcClosure17`(values: Array<out Any?>) : AroundClosure(values) {

    override fun run(args: Array<out Any?>): Any? {
        // Only the captured state is read, and the args handed to run are ignored.
        val state: Array<Any?> = this.state
        val p0: com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity? = state[0] as com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity?
        val p1: org.aspectj.lang.JoinPoint? = state[1] as org.aspectj.lang.JoinPoint?
        return com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity.`getEditActionView$product_release_aroundBody16`(p0, p1)
    }
}
