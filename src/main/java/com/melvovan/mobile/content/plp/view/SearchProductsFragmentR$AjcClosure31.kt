package com.melvovan.mobile.content.plp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Closure for showSearchProductList; the unchecked cast checks only that the slot is a List or
 * null, never its elements.
 */
@Suppress("unchecked_cast")
class `SearchProductsFragmentR$AjcClosure31`(args: Array<out Any>) : AroundClosure(args) {
    public override fun run(args: Array<out Any>): Any? {
        val state = state
        val fragment = state[0] as SearchProductsFragmentR
        // Element type is erased at runtime; List<Nothing> is assignable to any List parameter
        val list = state[1] as List<Nothing>?
        val joinPoint = state[2] as JoinPoint?
        SearchProductsFragmentR.showSearchProductList_aroundBody30(fragment, list, joinPoint)
        // showSearchProductList returns nothing, so run always returns null.
        return null
    }
}
