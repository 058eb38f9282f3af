/*
 * Runs the moveProductToFolder lambda$11 body 108 on the callback, value and join point in state
 * slots 0 to 2, discarding any result and returning null.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$AjcClosure109`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        val callback = state[0] as Function1<*, *>?
        val value = state[1]
        val joinPoint = state[2] as JoinPoint?
        WishListViewModel.`moveProductToFolder$lambda$11_aroundBody108`(callback, value, joinPoint)
        return null
    }
}
