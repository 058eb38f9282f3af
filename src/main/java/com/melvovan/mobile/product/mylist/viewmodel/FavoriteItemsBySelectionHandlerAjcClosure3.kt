/*
 * Reads state as a FavoriteItemsBySelectionHandler, a UgcFavoriteItems and a join point, in that
 * order. It calls the invokeAroundBody2 overload picked by those types and returns null, so a
 * reordered state array fails at the casts.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class FavoriteItemsBySelectionHandlerAjcClosure3(closureState: Array<Any?>) : AroundClosure(closureState) {
    override fun run(args: Array<Any>): Any? {
        val handler = state[0] as FavoriteItemsBySelectionHandler
        val it = state[1] as UgcFavoriteItems
        invokeAroundBody2(handler, it, state[2] as JoinPoint)
        return null
    }
}
