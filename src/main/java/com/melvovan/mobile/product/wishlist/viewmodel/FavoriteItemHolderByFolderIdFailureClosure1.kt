/*
 * Adapts invokeAroundBody0 to an AroundClosure. Run ignores its args and casts the state array, in
 * order, to lambda, Throwable and join point, which matches the array built by invokeAroundBody2.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$getFavoriteItemHolderByFolderId$2$AjcClosure1`(state: Array<Any>) : AroundClosure(state) {

    override fun run(args: Array<out Any>): Any? {
        val state = this.state
        FavoriteItemHolderByFolderIdFailure.invokeAroundBody0(
            state[0] as FavoriteItemHolderByFolderIdFailure,
            state[1] as Throwable,
            // state[1] is params.
            state[2] as JoinPoint // state[2] is aroundJoinPoint.
        )
        return null
    }
}
