/*
 * Adapts invokeAroundBody0 to an AroundClosure. Run ignores its args and reads the state array as
 * lambda, Throwable and join point, the same order invokeAroundBody2 builds it in.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$getDefaultFavoriteItemHolder$2$AjcClosure1`(state: Array<Any>) : AroundClosure(state) {

    override fun run(args: Array<out Any>): Any? {
        val state = this.state
        DefaultFavoriteItemHolderFailure.invokeAroundBody0(
            state[0] as DefaultFavoriteItemHolderFailure,
            state[1] as Throwable,  // state[1] is params.
            state[2] as JoinPoint  // state[2] is aroundJoinPoint.
        )
        return null
    }
}
