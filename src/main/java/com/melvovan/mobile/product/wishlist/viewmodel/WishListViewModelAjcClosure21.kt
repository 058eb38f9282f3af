/*
 * Returns the result of getMoveResultLiveData_aroundBody20, called with the view model and join
 * point held in the closure state.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$AjcClosure21`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val viewModel = this.state[0] as WishListViewModel?
        val joinPoint = this.state[1] as JoinPoint?
        return WishListViewModel.getMoveResultLiveData_aroundBody20(viewModel, joinPoint)
    }
}
