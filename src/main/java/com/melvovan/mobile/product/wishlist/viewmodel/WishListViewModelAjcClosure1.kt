/*
 * Forwards to getWishListService_aroundBody0, passing the view model and join point kept in the
 * closure state, and returns whatever that body returns.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$AjcClosure1`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val viewModel = this.state[0] as WishListViewModel?
        val joinPoint = this.state[1] as JoinPoint?
        return WishListViewModel.getWishListService_aroundBody0(viewModel, joinPoint)
    }
}
