/*
 * Resumes an around advice for getMoreItems, passing the stored presenter, an int taken from state
 * slot 1, and the join point in slot 2.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListPresenterImpl$AjcClosure161`(l: Array<Any?>?) : AroundClosure(l) {

    override fun run(args: Array<Any?>?): Any? {
        val state = state
        // Slot 1 holds the int boxed, so Conversions.intValue unwraps it before the call.
        WishListPresenterImpl.getMoreItems_aroundBody160(state[0] as WishListPresenterImpl, Conversions.intValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
