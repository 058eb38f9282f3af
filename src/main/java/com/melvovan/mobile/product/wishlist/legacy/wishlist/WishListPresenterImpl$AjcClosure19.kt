/*
 * Works like closure 17 but calls setEditMode_aroundBody18; the state must be ordered presenter,
 * boxed boolean, join point.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListPresenterImpl$AjcClosure19`(l: Array<Any?>?) : AroundClosure(l) {

    override fun run(args: Array<Any?>?): Any? {
        val state = state
        // The args parameter plays no part; only the captured state is read.
        WishListPresenterImpl.setEditMode_aroundBody18(state[0] as WishListPresenterImpl, Conversions.booleanValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
