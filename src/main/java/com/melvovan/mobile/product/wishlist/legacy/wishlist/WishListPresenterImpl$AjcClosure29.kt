/*
 * Returns what getMSortFilterModel_aroundBody28 yields for the stored presenter and join point,
 * handing it back to the around advice.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure29`(l: Array<Any?>?) : AroundClosure(l) {

    override fun run(args: Array<Any?>?): Any? {
        val state = state
        return WishListPresenterImpl.getMSortFilterModel_aroundBody28(state[0] as WishListPresenterImpl, state[1] as JoinPoint)
    }
}
