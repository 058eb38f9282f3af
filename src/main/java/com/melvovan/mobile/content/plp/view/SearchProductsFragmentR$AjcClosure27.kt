package com.melvovan.mobile.content.plp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Closure for showProductsR; the unchecked list cast cannot be verified at runtime, so a wrong
 * element type fails only when items are read.
 */
@Suppress("unchecked_cast")
class `SearchProductsFragmentR$AjcClosure27`(args: Array<out Any>) : AroundClosure(args) {
    public override fun run(args: Array<out Any>): Any? {
        val state = state
        val fragment = state[0] as SearchProductsFragmentR
        // Element type is erased at runtime; List<Nothing> is assignable to any List parameter
        val list = state[1] as List<Nothing>?
        val joinPoint = state[2] as JoinPoint?
        SearchProductsFragmentR.showProductsR_aroundBody26(fragment, list, joinPoint)
        // showProductsR returns nothing, so run always returns null.
        return null
    }
}
