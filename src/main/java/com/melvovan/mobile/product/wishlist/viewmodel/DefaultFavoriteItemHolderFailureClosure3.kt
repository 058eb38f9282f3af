/*
 * Adapts invokeAroundBody2 to an AroundClosure. Run ignores its args and reads state in the order
 * the typed invoke builds it, then returns null because the wrapped body returns nothing.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$getDefaultFavoriteItemHolder$2$AjcClosure3`(state: Array<Any>) : AroundClosure(state) {

    override fun run(args: Array<out Any>): Any? {
        val state = this.state
        DefaultFavoriteItemHolderFailure.invokeAroundBody2(
            state[0] as DefaultFavoriteItemHolderFailure,
            state[1] as Throwable,
            // state[1] is params.
            state[2] as JoinPoint // state[2] is aroundJoinPoint.
        )
        return null
    }
}
