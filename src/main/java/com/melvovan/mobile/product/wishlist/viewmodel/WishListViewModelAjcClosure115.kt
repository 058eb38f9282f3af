/*
 * Calls moveProductToFolder lambda$12 body 114 with state slot 0 as a callback, slot 1 as a value
 * of any type and slot 2 as the join point.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$AjcClosure115`(args: Array<Any?>?) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        val callback = state[0] as Function1<*, *>?
        val value = state[1]
        val joinPoint = state[2] as JoinPoint?
        WishListViewModel.`moveProductToFolder$lambda$12_aroundBody114`(callback, value, joinPoint)
        return null
    }
}
