/*
 * Looks up the view model and join point in the closure state and returns the result of
 * getDeleteResultLiveData_aroundBody18 for them.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$AjcClosure19`(args: Array<Any?>?) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val viewModel = this.state[0] as WishListViewModel?
        val joinPoint = this.state[1] as JoinPoint?
        return WishListViewModel.getDeleteResultLiveData_aroundBody18(viewModel, joinPoint)
    }
}
