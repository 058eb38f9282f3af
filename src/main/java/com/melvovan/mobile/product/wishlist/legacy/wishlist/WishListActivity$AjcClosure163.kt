/*
 * Lets AspectJ around advice proceed into WishListActivity.enableToolbarPadding_aroundBody162 and
 * hands the advice its boolean result.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `WishListActivity$AjcClosure163`(values: Array<out Any?>) : AroundClosure(values) {

    override fun run(args: Array<out Any?>): Any? {
        val state: Array<Any?> = this.state
        // Index 0 must hold the activity and index 1 the join point; a null entry passes these
        // nullable casts, but a wrong type throws ClassCastException.
        val p0: com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity? = state[0] as com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity?
        val p1: org.aspectj.lang.JoinPoint? = state[1] as org.aspectj.lang.JoinPoint?
        return Conversions.booleanObject(com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListActivity.enableToolbarPadding_aroundBody162(p0, p1))
    }
}
