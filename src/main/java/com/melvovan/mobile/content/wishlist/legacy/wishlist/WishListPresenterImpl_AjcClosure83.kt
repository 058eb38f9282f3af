/*
 * Closure for onApplyNewFilterRequest_aroundBody82, taking the presenter, a SortFilterModel and
 * the JoinPoint from state in that order. run declares Throwable, so anything the body throws
 * passes straight to the advice that invoked it.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListPresenterImpl$AjcClosure83`(args: Array<Any?>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        WishListPresenterImpl.onApplyNewFilterRequest_aroundBody82(
            state[0] as WishListPresenterImpl, state[1] as SortFilterModel,
            state[2] as JoinPoint
        )
        return null
    }
}
