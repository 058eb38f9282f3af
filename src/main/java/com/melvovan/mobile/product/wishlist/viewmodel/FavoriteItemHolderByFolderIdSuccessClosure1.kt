/*
 * Adapts invokeAroundBody0 to an AroundClosure. Run ignores its args and casts the state array, in
 * order, to lambda, FavoriteItemHolder and join point, the order invokeAroundBody2 builds it in.
 * It returns null because the body returns nothing.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$getFavoriteItemHolderByFolderId$1$AjcClosure1`(state: Array<Any>) : AroundClosure(state) {

    override fun run(args: Array<out Any>): Any? {
        val state = this.state
        FavoriteItemHolderByFolderIdSuccess.invokeAroundBody0(
            state[0] as FavoriteItemHolderByFolderIdSuccess,
            state[1] as FavoriteItemHolder,
            // state[1] is params.
            state[2] as JoinPoint // state[2] is aroundJoinPoint.
        )
        return null
    }
}
