/*
 * Lets AspectJ around advice proceed into setLinear_aroundBody10, using state laid out as
 * presenter, boxed flag and JoinPoint at indices 0 to 2; Conversions.booleanValue unboxes the flag
 * before the call.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListPresenterImpl$AjcClosure11`(values: Array<Any?>) : AroundClosure(values) {
    public override fun run(args: Array<Any?>): Any? {
        val state = state as Array<Any?>
        WishListPresenterImpl.setLinear_aroundBody10(state[0] as com.melvovan.mobile.content.wishlist.legacy.wishlist.WishListPresenterImpl, Conversions.booleanValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
