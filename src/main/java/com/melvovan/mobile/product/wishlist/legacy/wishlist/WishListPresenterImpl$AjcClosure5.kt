/*
 * Returns the value of getTAG_aroundBody4 for the stored presenter and join point, so proceed
 * receives it unchanged.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure5`(l: Array<Any?>?) : AroundClosure(l) {

    override fun run(args: Array<Any?>?): Any? {
        val state = state
        return WishListPresenterImpl.getTAG_aroundBody4(state[0] as WishListPresenterImpl, state[1] as JoinPoint)
    }
}
