/*
 * Adapts FavoriteItemsByIdSuccess.invokeAroundBody0 to an AroundClosure. Run ignores its args and
 * casts the state array, in order, to FavoriteItemsByIdSuccess, UgcFavoriteItems and JoinPoint, so
 * any other order fails the cast.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$getFavoriteItemsById$1$AjcClosure1`(state: Array<Any>) : AroundClosure(state) {

    override fun run(args: Array<out Any>): Any? {
        val state = this.state
        FavoriteItemsByIdSuccess.invokeAroundBody0(
            state[0] as FavoriteItemsByIdSuccess,
            state[1] as UgcFavoriteItems, state[2] as JoinPoint
        )
        return null
    }
}
