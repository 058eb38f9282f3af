/*
 * Unpacks the callback, value and join point from the closure state and calls moveProductToFolder
 * lambda$11 body 110; a wrongly typed object in slot 0 or 2 fails its cast.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$AjcClosure111`(args: Array<Any?>?) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        val callback = state[0] as Function1<*, *>?
        val value = state[1]
        val joinPoint = state[2] as JoinPoint?
        WishListViewModel.`moveProductToFolder$lambda$11_aroundBody110`(callback, value, joinPoint)
        return null
    }
}
