package com.melvovan.mobile.product.wishlist.viewmodel

import com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * The product aspect proceeds through this into the legacy layer, using the same state layout as
 * the outer call (lambda, holder, join point).
 */
class `WishListViewModel$getDefaultFavoriteItemHolder$1$AjcClosure3`(state: Array<Any>) : AroundClosure(state) {

    override fun run(args: Array<out Any>): Any? {
        val state = this.state
        DefaultFavoriteItemHolderSuccess.invokeAroundBody2(
            state[0] as DefaultFavoriteItemHolderSuccess,
            state[1] as FavoriteItemHolder,
            state[2] as JoinPoint
        )
        // Always null, because the wrapped method returns nothing.
        return null
    }
}
