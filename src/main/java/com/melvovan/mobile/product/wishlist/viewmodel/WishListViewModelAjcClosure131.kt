/*
 * Unboxes the loading flag kept in state slot 1 with Conversions.booleanValue, then calls the
 * setLoadingNextPage body 130 with the view model, that boolean and the join point, returning
 * null.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListViewModel$AjcClosure131`(args: Array<Any?>?) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val viewModel = this.state[0] as WishListViewModel?
        val loading = this.state[1]
        val joinPoint = this.state[2] as JoinPoint?
        WishListViewModel.`access$setLoadingNextPage$p_aroundBody130`(viewModel, Conversions.booleanValue(loading), joinPoint)
        return null
    }
}
