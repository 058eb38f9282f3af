/*
 * Passes state slot 0 as a callback, slot 1 as an untyped value and slot 2 as the join point to
 * deleteProductFromWishList lambda body 102, then returns null.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$AjcClosure103`(args: Array<Any?>?) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        val callback = state[0] as Function1<*, *>?
        val value = state[1]
        val joinPoint = state[2] as JoinPoint?
        WishListViewModel.`deleteProductFromWishList$lambda$9_aroundBody102`(callback, value, joinPoint)
        return null
    }
}
