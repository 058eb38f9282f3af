/*
 * Calls onEditClick_aroundBody52 with the presenter and join point from state and returns null,
 * since the body yields nothing.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure53`(l: Array<Any?>?) : AroundClosure(l) {

    override fun run(args: Array<Any?>?): Any? {
        val state = state
        WishListPresenterImpl.onEditClick_aroundBody52(state[0] as WishListPresenterImpl, state[1] as JoinPoint)
        return null
    }
}
