/*
 * Converts the boxed loading flag in state slot 1 to a primitive boolean and passes it, with the
 * view model and join point, to the setLoadingNextPage body 128.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListViewModel$AjcClosure129`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val viewModel = this.state[0] as WishListViewModel?
        val loading = this.state[1]
        val joinPoint = this.state[2] as JoinPoint?
        WishListViewModel.`access$setLoadingNextPage$p_aroundBody128`(viewModel, Conversions.booleanValue(loading), joinPoint)
        return null
    }
}
