/*
 * Unpacks the callback, value and join point from state slots 0 to 2 for addProductToFolder
 * lambda$15 body 122; nothing from the body is returned.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$AjcClosure123`(args: Array<Any?>?) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        val callback = state[0] as Function1<*, *>?
        val value = state[1]
        val joinPoint = state[2] as JoinPoint?
        WishListViewModel.`addProductToFolder$lambda$15_aroundBody122`(callback, value, joinPoint)
        return null
    }
}
