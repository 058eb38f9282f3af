/*
 * Works like closure 25 but targets setLinear_aroundBody26, with the same three-slot state layout.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListPresenterImpl$AjcClosure27`(l: Array<Any?>?) : AroundClosure(l) {

    override fun run(args: Array<Any?>?): Any? {
        val state = state
        // Conversions.booleanValue turns the boxed entry in slot 1 into the primitive the body
        // takes.
        WishListPresenterImpl.setLinear_aroundBody26(state[0] as WishListPresenterImpl, Conversions.booleanValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
