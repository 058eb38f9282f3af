/*
 * Reads the view model, page token and join point from the closure state and runs
 * getNextPage_aroundBody38 with them; a non-String token fails the cast.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$AjcClosure39`(args: Array<Any?>?) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val viewModel = this.state[0] as WishListViewModel?
        val pageToken = this.state[1] as String?
        val joinPoint = this.state[2] as JoinPoint?
        WishListViewModel.getNextPage_aroundBody38(viewModel, pageToken, joinPoint)
        return null
    }
}
