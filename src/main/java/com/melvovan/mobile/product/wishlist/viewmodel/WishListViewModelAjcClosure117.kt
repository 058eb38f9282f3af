/*
 * Hands the callback, value and join point saved in the closure state to addProductToFolder
 * lambda$14 body 116, then returns null.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$AjcClosure117`(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        val callback = state[0] as Function1<*, *>?
        val value = state[1]
        val joinPoint = state[2] as JoinPoint?
        WishListViewModel.`addProductToFolder$lambda$14_aroundBody116`(callback, value, joinPoint)
        return null
    }
}
