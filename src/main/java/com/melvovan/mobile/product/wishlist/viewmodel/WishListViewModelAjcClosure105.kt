/*
 * Feeds the callback, value and join point stored in the closure state to the
 * deleteProductFromWishList lambda$10 body 104; the run parameter itself is never read.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$AjcClosure105`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        val callback = state[0] as Function1<*, *>?
        val value = state[1]
        val joinPoint = state[2] as JoinPoint?
        WishListViewModel.`deleteProductFromWishList$lambda$10_aroundBody104`(callback, value, joinPoint)
        return null
    }
}
