/*
 * Returns the result of getCustomerFolderLiveData_aroundBody12 for the view model and join point
 * stored in the closure state, unchanged.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$AjcClosure13`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val viewModel = this.state[0] as WishListViewModel?
        val joinPoint = this.state[1] as JoinPoint?
        return WishListViewModel.getCustomerFolderLiveData_aroundBody12(viewModel, joinPoint)
    }
}
