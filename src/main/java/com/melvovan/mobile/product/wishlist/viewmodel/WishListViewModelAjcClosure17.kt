/*
 * Yields the result of getDeleteResultLiveData_aroundBody16 for the view model and join point read
 * from state slots 0 and 1.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$AjcClosure17`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val viewModel = this.state[0] as WishListViewModel?
        val joinPoint = this.state[1] as JoinPoint?
        return WishListViewModel.getDeleteResultLiveData_aroundBody16(viewModel, joinPoint)
    }
}
