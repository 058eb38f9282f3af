/*
 * Lets an AspectJ around advice proceed into setPeekabooMenuText_aroundBody16 with the fragment,
 * nullable string and join point from state indexes 0, 1 and 2; run then returns null.
 */
package com.melvovan.mobile.content.plp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SearchProductsFragmentR$AjcClosure17`(args: Array<out Any>) : AroundClosure(args) {
    public override fun run(args: Array<out Any>): Any? {
        val state = state
        val fragment = state[0] as SearchProductsFragmentR
        val value = state[1] as String?
        val joinPoint = state[2] as JoinPoint?
        SearchProductsFragmentR.setPeekabooMenuText_aroundBody16(fragment, value, joinPoint)
        return null
    }
}
