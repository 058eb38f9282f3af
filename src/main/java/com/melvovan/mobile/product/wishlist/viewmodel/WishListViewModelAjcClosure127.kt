/*
 * Calls the updateNextPageToken body 126 with the view model, token and join point from the
 * closure state; a non-String in slot 1 fails the cast.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$AjcClosure127`(args: Array<Any?>?) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val viewModel = this.state[0] as WishListViewModel?
        val nextPageToken = this.state[1] as String?
        val joinPoint = this.state[2] as JoinPoint?
        WishListViewModel.`access$updateNextPageToken_aroundBody126`(viewModel, nextPageToken, joinPoint)
        return null
    }
}
