package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Unpacks state as a FavoriteItemsSuccessHandler, a UgcFavoriteItems and a join point, matching
 * the array built in invokeAroundBody2. It runs invokeAroundBody0, ignores run's arguments and
 * returns null.
 */
class FavoriteItemsSuccessHandlerAjcClosure1(closureState: Array<Any?>) : AroundClosure(closureState) {
    override fun run(args: Array<Any>): Any? {
        val handler = state[0] as FavoriteItemsSuccessHandler
        val it = state[1] as UgcFavoriteItems
        invokeAroundBody0(handler, it, state[2] as JoinPoint)
        return null
    }
}
