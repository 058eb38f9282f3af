/*
 * Closure whose run executes the plain body of the post-removal failure callback by calling
 * invoke_aroundBody0 with its stored callback, throwable and join point.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Runs the plain body of the failure callback for the crash-handling aspect.
 */
@Suppress("ClassName", "ObjectLiteralToLambda", "unused")
open class `MyListItemsViewModel$getFavoriteItemsBySelectionAfterRemove$1$2$AjcClosure1`(i: Array<Any>) : AroundClosure(i) {

    override fun run(args: Array<Any>): Any? {
        // The casts rely on state being callback, throwable, join point, as built in
        // invoke_aroundBody2.
        `MyListItemsViewModel$getFavoriteItemsBySelectionAfterRemove$1$2`.invoke_aroundBody0((this.state[0] as `MyListItemsViewModel$getFavoriteItemsBySelectionAfterRemove$1$2`), (this.state[1] as Throwable), (this.state[2] as JoinPoint) )
        return null
    }
}
