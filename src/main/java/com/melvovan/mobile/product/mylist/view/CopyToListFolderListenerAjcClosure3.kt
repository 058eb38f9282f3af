/*
 * Adapts the outer, product-module layer of the copy listener to AspectJ: proceeding on its join
 * point calls onSelectFolder_aroundBody2, which adds the legacy-module layer.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$favoritesItemActions$1$copyToList$1$1$AjcClosure3`(args: Array<Any>) : AroundClosure(args) {
    /**
     * The args parameter is ignored. The stored array must hold the listener, folderId,
     * destination and join point in that order.
     */
    override fun run(args: Array<Any>?): Any? {
        var state = state
        `MyListFragment$favoritesItemActions$1$copyToList$1$1`.onSelectFolder_aroundBody2(
            state[0] as `MyListFragment$favoritesItemActions$1$copyToList$1$1`,
            state[1] as String,
            state[2] as ActionDestination,
            state[3] as JoinPoint
        )
        return null
    }
}
