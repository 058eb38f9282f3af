/*
 * Adapts the inner, legacy-module layer of the move listener to AspectJ: proceeding on its join
 * point calls onSelectFolder_aroundBody0 with the stored arguments.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$favoritesItemActions$1$moveToList$1$1$AjcClosure1`(args: Array<Any>) : AroundClosure(args) {
    /**
     * The args parameter is ignored. Values come from the constructor array by position, and null
     * is returned because the body returns nothing.
     */
    override fun run(args: Array<Any>?): Any? {
        var state = state
        `MyListFragment$favoritesItemActions$1$moveToList$1$1`.onSelectFolder_aroundBody0(
            state[0] as `MyListFragment$favoritesItemActions$1$moveToList$1$1`,
            state[1] as String,
            state[2] as ActionDestination,
            state[3] as JoinPoint
        )
        return null
    }
}
