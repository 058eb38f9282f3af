/*
 * Lets an AspectJ around advice proceed into filterProductsV3_aroundBody24, taking the fragment
 * from state index 0 and the join point from index 1; run then returns null.
 */
package com.melvovan.mobile.content.plp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SearchProductsFragmentR$AjcClosure25`(args: Array<out Any>) : AroundClosure(args) {
    public override fun run(args: Array<out Any>): Any? {
        val state = state
        val fragment = state[0] as SearchProductsFragmentR
        val joinPoint = state[1] as JoinPoint?
        SearchProductsFragmentR.filterProductsV3_aroundBody24(fragment, joinPoint)
        return null
    }
}
