package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Runs the inner (legacy module) layer of the success callback. The state order is lambda, items,
 * join point, as built in invoke.
 */
class `MyListItemsViewModel$getFavoriteItemsBySelection$1$1$AjcClosure3`(i: Array<Any>) : AroundClosure(i) {
    override fun run(args: Array<Any>): Any? {
        `MyListItemsViewModel$getFavoriteItemsBySelection$1$1`.invoke_aroundBody2(
            this.state[0] as `MyListItemsViewModel$getFavoriteItemsBySelection$1$1`,
            this.state[1] as UgcFavoriteItems,
            this.state[2] as JoinPoint
        )
        return null
    }
}
