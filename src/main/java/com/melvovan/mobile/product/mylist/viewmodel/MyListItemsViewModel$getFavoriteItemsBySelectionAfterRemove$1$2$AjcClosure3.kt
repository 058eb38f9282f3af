/*
 * Closure whose run moves the post-removal failure callback from the product-module interception
 * into its second layer by calling invoke_aroundBody2 with the stored state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Runs the legacy-module wrapped body of the failure callback for the crash-handling aspect.
 */
@Suppress("ClassName", "ObjectLiteralToLambda", "unused")
open class `MyListItemsViewModel$getFavoriteItemsBySelectionAfterRemove$1$2$AjcClosure3`(i: Array<Any>) : AroundClosure(i) {

    override fun run(args: Array<Any>): Any? {
        // Each cast matches a fixed slot in the array built by the typed invoke; reordering that
        // array would make these casts fail.
        val lambda = (this.state[0] as `MyListItemsViewModel$getFavoriteItemsBySelectionAfterRemove$1$2`)

        val e = (this.state[1] as Throwable)

        val point = (this.state[2] as JoinPoint)
        `MyListItemsViewModel$getFavoriteItemsBySelectionAfterRemove$1$2`.invoke_aroundBody2(lambda, e, point)
        return null
    }
}
