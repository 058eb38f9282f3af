/*
 * Mirrors closure 45 with onSortClick_aroundBody46; slot 0 must hold the presenter and slot 1 the
 * join point.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure47`(l: Array<Any?>?) : AroundClosure(l) {

    override fun run(args: Array<Any?>?): Any? {
        val state = state
        WishListPresenterImpl.onSortClick_aroundBody46(state[0] as WishListPresenterImpl, state[1] as JoinPoint)
        return null
    }
}
