/*
 * Lets an AspectJ around advice proceed into setMKeyword_aroundBody2, casting state index 0 to the
 * fragment, 1 to a nullable string and 2 to the join point; run returns null.
 */
package com.melvovan.mobile.content.plp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SearchProductsFragmentR$AjcClosure3`(args: Array<out Any>) : AroundClosure(args) {
    public override fun run(args: Array<out Any>): Any? {
        val state = state
        val fragment = state[0] as SearchProductsFragmentR
        val value = state[1] as String?
        val joinPoint = state[2] as JoinPoint?
        SearchProductsFragmentR.setMKeyword_aroundBody2(fragment, value, joinPoint)
        return null
    }
}
