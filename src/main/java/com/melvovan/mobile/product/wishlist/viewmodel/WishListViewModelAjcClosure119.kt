/*
 * Runs addProductToFolder lambda$14 body 118 on the callback, value and join point from the
 * closure state.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$AjcClosure119`(args: Array<Any?>?) : AroundClosure(args) {

    /**
     * Throwable is declared so Java callers can receive checked exceptions from the body.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        val callback = state[0] as Function1<*, *>?
        val value = state[1]
        val joinPoint = state[2] as JoinPoint?
        WishListViewModel.`addProductToFolder$lambda$14_aroundBody118`(callback, value, joinPoint)
        return null
    }
}
