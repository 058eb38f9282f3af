/*
 * Mirrors closure 37 with getMSelectedProudctList_aroundBody38, passing its result back unchanged
 * from run.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure39`(l: Array<Any?>?) : AroundClosure(l) {

    override fun run(args: Array<Any?>?): Any? {
        val state = state
        return WishListPresenterImpl.getMSelectedProudctList_aroundBody38(state[0] as WishListPresenterImpl, state[1] as JoinPoint)
    }
}
