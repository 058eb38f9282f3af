/*
 * Unpacks its state array as a FavoriteItemsBySelectionHandler, a UgcFavoriteItems and a join
 * point, in that order. It calls the invokeAroundBody0 overload picked by those parameter types,
 * ignores run's arguments and returns null.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class FavoriteItemsBySelectionHandlerAjcClosure1(closureState: Array<Any?>) : AroundClosure(closureState) {
    override fun run(args: Array<Any>): Any? {
        val handler = state[0] as FavoriteItemsBySelectionHandler
        val it = state[1] as UgcFavoriteItems
        invokeAroundBody0(handler, it, state[2] as JoinPoint)
        return null
    }
}
