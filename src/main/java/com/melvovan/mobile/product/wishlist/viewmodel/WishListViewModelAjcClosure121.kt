/*
 * Invokes addProductToFolder lambda$15 body 120 with the three state slots in order: callback,
 * value, join point; null slots pass the nullable casts.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$AjcClosure121`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        val callback = state[0] as Function1<*, *>?
        val value = state[1]
        val joinPoint = state[2] as JoinPoint?
        WishListViewModel.`addProductToFolder$lambda$15_aroundBody120`(callback, value, joinPoint)
        return null
    }
}
