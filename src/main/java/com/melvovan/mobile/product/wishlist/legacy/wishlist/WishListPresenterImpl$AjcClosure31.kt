/*
 * Mirrors closure 29, passing back the result of getMSortFilterModel_aroundBody30 for the
 * presenter and join point in state.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure31`(l: Array<Any?>?) : AroundClosure(l) {

    override fun run(args: Array<Any?>?): Any? {
        val state = state
        return WishListPresenterImpl.getMSortFilterModel_aroundBody30(state[0] as WishListPresenterImpl, state[1] as JoinPoint)
    }
}
