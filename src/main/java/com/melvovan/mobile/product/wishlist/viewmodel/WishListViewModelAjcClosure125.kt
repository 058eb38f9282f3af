/*
 * Passes the view model, a nullable next-page token string and the join point from the closure
 * state to the updateNextPageToken body 124, then returns null.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$AjcClosure125`(args: Array<Any?>?) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val viewModel = this.state[0] as WishListViewModel?
        val nextPageToken = this.state[1] as String?
        val joinPoint = this.state[2] as JoinPoint?
        WishListViewModel.`access$updateNextPageToken_aroundBody124`(viewModel, nextPageToken, joinPoint)
        return null
    }
}
