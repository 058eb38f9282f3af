/*
 * Resumes an around advice for setLinear by calling setLinear_aroundBody24 with the presenter, a
 * boolean unboxed from slot 1 and the join point from slot 2.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListPresenterImpl$AjcClosure25`(l: Array<Any?>?) : AroundClosure(l) {

    override fun run(args: Array<Any?>?): Any? {
        val state = state
        WishListPresenterImpl.setLinear_aroundBody24(state[0] as WishListPresenterImpl, Conversions.booleanValue(state[1]), state[2] as JoinPoint)
        // No value flows back from the setter, hence null.
        return null
    }
}
