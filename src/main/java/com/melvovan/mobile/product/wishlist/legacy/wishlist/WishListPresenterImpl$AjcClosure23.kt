/*
 * Mirrors closure 21 with isLinear_aroundBody22; slot 0 holds the presenter and slot 1 the join
 * point.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure23`(l: Array<Any?>?) : AroundClosure(l) {

    override fun run(args: Array<Any?>?): Any? {
        val state = state
        return WishListPresenterImpl.isLinear_aroundBody22(state[0] as WishListPresenterImpl, state[1] as JoinPoint)
    }
}
