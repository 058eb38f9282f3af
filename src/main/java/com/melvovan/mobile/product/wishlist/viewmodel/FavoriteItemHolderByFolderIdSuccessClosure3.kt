/*
 * Adapts invokeAroundBody2 to an AroundClosure. Run ignores its args and casts state, in the order
 * the typed invoke builds it, to lambda, FavoriteItemHolder and join point. It returns null
 * because the wrapped body returns nothing.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$getFavoriteItemHolderByFolderId$1$AjcClosure3`(state: Array<Any>) : AroundClosure(state) {

    override fun run(args: Array<out Any>): Any? {
        val state = this.state
        FavoriteItemHolderByFolderIdSuccess.invokeAroundBody2(
            state[0] as FavoriteItemHolderByFolderIdSuccess,
            state[1] as FavoriteItemHolder,
            // state[1] is params.
            state[2] as JoinPoint // state[2] is aroundJoinPoint.
        )
        return null
    }
}
