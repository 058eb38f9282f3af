/*
 * Lets an AspectJ around advice proceed into next_aroundBody18, with the fragment at state index 0
 * and the join point at index 1; run returns null.
 */
package com.melvovan.mobile.content.plp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SearchProductsFragmentR$AjcClosure19`(args: Array<out Any>) : AroundClosure(args) {
    public override fun run(args: Array<out Any>): Any? {
        val state = state
        val fragment = state[0] as SearchProductsFragmentR
        val joinPoint = state[1] as JoinPoint?
        SearchProductsFragmentR.next_aroundBody18(fragment, joinPoint)
        return null
    }
}
