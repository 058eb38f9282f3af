/*
 * Returns the value of isLinear_aroundBody20 for the stored presenter and join point, so proceed
 * receives it as Any?.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure21`(l: Array<Any?>?) : AroundClosure(l) {

    override fun run(args: Array<Any?>?): Any? {
        val state = state
        return WishListPresenterImpl.isLinear_aroundBody20(state[0] as WishListPresenterImpl, state[1] as JoinPoint)
    }
}
