package com.melvovan.mobile.product.wishlist.viewmodel

import com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Proceeds into the innermost success body; the state order is lambda, holder, join point.
 */
class `WishListViewModel$getDefaultFavoriteItemHolder$1$AjcClosure1`(state: Array<Any>) : AroundClosure(state) {

    override fun run(args: Array<out Any>): Any? {
        val state = this.state
        DefaultFavoriteItemHolderSuccess.invokeAroundBody0(
            state[0] as DefaultFavoriteItemHolderSuccess,
            state[1] as FavoriteItemHolder,
            state[2] as JoinPoint
        )
        // The body returns nothing, so proceed always yields null.
        return null
    }
}
