/*
 * Forwards the view model and join point from the closure state to
 * getCustomerFolderLiveData_aroundBody14 and returns what it produces.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$AjcClosure15`(args: Array<Any?>?) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val viewModel = this.state[0] as WishListViewModel?
        val joinPoint = this.state[1] as JoinPoint?
        return WishListViewModel.getCustomerFolderLiveData_aroundBody14(viewModel, joinPoint)
    }
}
