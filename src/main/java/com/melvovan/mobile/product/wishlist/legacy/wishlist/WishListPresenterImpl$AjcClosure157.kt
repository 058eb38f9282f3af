/*
 * Resumes an around advice by calling onListSwapClick_aroundBody156 with the presenter and join
 * point held in this closure's state.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure157`(l: Array<Any?>?) : AroundClosure(l) {

    override fun run(args: Array<Any?>?): Any? {
        val state = state
        WishListPresenterImpl.onListSwapClick_aroundBody156(state[0] as WishListPresenterImpl, state[1] as JoinPoint)
        // The body yields no value, so proceed sees null.
        return null
    }
}
