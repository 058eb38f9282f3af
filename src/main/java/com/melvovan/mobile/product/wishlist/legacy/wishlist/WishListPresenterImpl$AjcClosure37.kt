/*
 * Returns the value of getMSelectedProudctList_aroundBody36 for the stored presenter and join
 * point to the around advice.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure37`(l: Array<Any?>?) : AroundClosure(l) {

    override fun run(args: Array<Any?>?): Any? {
        val state = state
        return WishListPresenterImpl.getMSelectedProudctList_aroundBody36(state[0] as WishListPresenterImpl, state[1] as JoinPoint)
    }
}
