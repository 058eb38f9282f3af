/*
 * Drives moveProductToFolder lambda$12 body 112 with the callback, value and join point from the
 * closure state; the run parameter is not read.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$AjcClosure113`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        val callback = state[0] as Function1<*, *>?
        val value = state[1]
        val joinPoint = state[2] as JoinPoint?
        WishListViewModel.`moveProductToFolder$lambda$12_aroundBody112`(callback, value, joinPoint)
        return null
    }
}
