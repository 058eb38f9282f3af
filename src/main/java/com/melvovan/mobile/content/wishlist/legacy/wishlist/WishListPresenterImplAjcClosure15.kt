/*
 * Lets AspectJ around advice proceed into setMSortFilterModel_aroundBody14, using the presenter at
 * state index 0, a nullable SortFilterModel at index 1 and the JoinPoint at index 2, then returns
 * null.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure15`(values: Array<Any?>) : AroundClosure(values) {
    public override fun run(args: Array<Any?>): Any? {
        val state = state as Array<Any?>
        WishListPresenterImpl.setMSortFilterModel_aroundBody14(state[0] as com.melvovan.mobile.content.wishlist.legacy.wishlist.WishListPresenterImpl, state[1] as com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModel?, state[2] as JoinPoint)
        return null
    }
}
