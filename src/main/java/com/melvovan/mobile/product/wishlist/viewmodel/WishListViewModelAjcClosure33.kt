/*
 * Unboxes the sort value in state slot 1 with Conversions.intValue and passes it, with the view
 * model and join point, to setSortBy_aroundBody32, then returns null.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WishListViewModel$AjcClosure33`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val viewModel = this.state[0] as WishListViewModel?
        val sortBy = this.state[1]
        val joinPoint = this.state[2] as JoinPoint?
        WishListViewModel.setSortBy_aroundBody32(viewModel, Conversions.intValue(sortBy), joinPoint)
        return null
    }
}
