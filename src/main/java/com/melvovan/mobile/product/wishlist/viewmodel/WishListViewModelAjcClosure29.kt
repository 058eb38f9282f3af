/*
 * Gets the int result of getSortBy_aroundBody28 for the view model and join point in the closure
 * state and boxes it with Conversions.intObject, since run returns Any?.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListViewModel$AjcClosure29`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val viewModel = this.state[0] as WishListViewModel?
        val joinPoint = this.state[1] as JoinPoint?
        return Conversions.intObject(WishListViewModel.getSortBy_aroundBody28(viewModel, joinPoint))
    }
}
