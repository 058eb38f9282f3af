/*
 * Closure through which the product-module interception reaches the second layer of the
 * post-removal success callback, invoke_aroundBody2, using its stored state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Runs the legacy-module wrapped body of the success callback for the crash-handling aspect.
 */
@Suppress("ClassName", "ObjectLiteralToLambda", "unused")
open class `MyListItemsViewModel$getFavoriteItemsBySelectionAfterRemove$1$1$AjcClosure3`(i: Array<Any>) : AroundClosure(i) {

    override fun run(args: Array<Any>): Any? {
        // State order matches the array built in the typed invoke: callback, items, join point; a
        // different order would fail these casts.
        val lambda = (this.state[0] as `MyListItemsViewModel$getFavoriteItemsBySelectionAfterRemove$1$1`)

        val it = (this.state[1] as UgcFavoriteItems)

        val point = (this.state[2] as JoinPoint)
        `MyListItemsViewModel$getFavoriteItemsBySelectionAfterRemove$1$1`.invoke_aroundBody2(lambda, it, point)
        return null
    }
}
