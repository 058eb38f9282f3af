/*
 * Runs the deleteProductFromWishList lambda body numbered 100 with the callback, value and join
 * point held in state slots 0, 1 and 2.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$AjcClosure101`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        val callback = state[0] as Function1<*, *>?
        val value = state[1]
        val joinPoint = state[2] as JoinPoint?
        WishListViewModel.`deleteProductFromWishList$lambda$9_aroundBody100`(callback, value, joinPoint)
        return null
    }
}
