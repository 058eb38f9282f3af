/*
 * Adapts invokeAroundBody2 to an AroundClosure. Run ignores its args and casts state, in the order
 * the typed invoke builds it, to lambda, Throwable and join point, then returns null.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$getFavoriteItemHolderByFolderId$2$AjcClosure3`(state: Array<Any>) : AroundClosure(state) {

    override fun run(args: Array<out Any>): Any? {
        val state = this.state
        FavoriteItemHolderByFolderIdFailure.invokeAroundBody2(
            state[0] as FavoriteItemHolderByFolderIdFailure,
            state[1] as Throwable,
            // state[1] is params.
            state[2] as JoinPoint // state[2] is aroundJoinPoint.
        )
        return null
    }
}
