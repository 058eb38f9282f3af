/*
 * Calls setMSortFilterModel_aroundBody32 with the presenter in slot 0, a SortFilterModel in slot 1
 * and the join point in slot 2, then returns null.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure33`(l: Array<Any?>?) : AroundClosure(l) {

    override fun run(args: Array<Any?>?): Any? {
        val state = state
        // The cast to the non-null SortFilterModel type throws if slot 1 holds null.
        WishListPresenterImpl.setMSortFilterModel_aroundBody32(state[0] as WishListPresenterImpl, state[1] as SortFilterModel, state[2] as JoinPoint)
        return null
    }
}
