/*
 * Closure whose run executes the plain body of the post-removal success callback by passing its
 * stored callback, items and join point to invoke_aroundBody0.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Runs the plain body of the success callback for the crash-handling aspect.
 */
@Suppress("ClassName", "ObjectLiteralToLambda", "unused")
open class `MyListItemsViewModel$getFavoriteItemsBySelectionAfterRemove$1$1$AjcClosure1`(i: Array<Any>) : AroundClosure(i) {

    override fun run(args: Array<Any>): Any? {
        // The casts depend on invoke_aroundBody2 storing callback, items and join point in this
        // order.
        `MyListItemsViewModel$getFavoriteItemsBySelectionAfterRemove$1$1`.invoke_aroundBody0((this.state[0] as `MyListItemsViewModel$getFavoriteItemsBySelectionAfterRemove$1$1`), (this.state[1] as UgcFavoriteItems), (this.state[2] as JoinPoint) )
        return null
    }
}
