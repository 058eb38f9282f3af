/*
 * Works like closure 33 but targets setMSortFilterModel_aroundBody34; the state slots must keep
 * the order presenter, model, join point.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure35`(l: Array<Any?>?) : AroundClosure(l) {

    override fun run(args: Array<Any?>?): Any? {
        val state = state
        WishListPresenterImpl.setMSortFilterModel_aroundBody34(state[0] as WishListPresenterImpl, state[1] as SortFilterModel, state[2] as JoinPoint)
        return null
    }
}
