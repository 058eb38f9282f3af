/*
 * Reads the callback, value and join point from the closure state and runs
 * deleteProductFromWishList lambda$10 body 106 with them.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$AjcClosure107`(args: Array<Any?>?) : AroundClosure(args) {

    /**
     * Declaring Throwable lets Java callers receive checked exceptions from the body.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        val callback = state[0] as Function1<*, *>?
        val value = state[1]
        val joinPoint = state[2] as JoinPoint?
        WishListViewModel.`deleteProductFromWishList$lambda$10_aroundBody106`(callback, value, joinPoint)
        return null
    }
}
