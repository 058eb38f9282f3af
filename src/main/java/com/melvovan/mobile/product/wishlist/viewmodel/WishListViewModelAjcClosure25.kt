/*
 * Returns whatever getAdddResultLiveData_aroundBody24 gives for the view model and join point kept
 * in the closure state.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$AjcClosure25`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val viewModel = this.state[0] as WishListViewModel?
        val joinPoint = this.state[1] as JoinPoint?
        return WishListViewModel.getAdddResultLiveData_aroundBody24(viewModel, joinPoint)
    }
}
