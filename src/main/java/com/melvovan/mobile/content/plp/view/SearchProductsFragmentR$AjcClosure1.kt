/*
 * Lets an AspectJ around advice proceed into getMKeyword_aroundBody0: the state array holds the
 * fragment at index 0 and the join point at index 1, and the body's result is returned.
 */
package com.melvovan.mobile.content.plp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SearchProductsFragmentR$AjcClosure1`(args: Array<out Any>) : AroundClosure(args) {
    public override fun run(args: Array<out Any>): Any? {
        val state = state
        val fragment = state[0] as SearchProductsFragmentR
        val joinPoint = state[1] as JoinPoint?
        return SearchProductsFragmentR.getMKeyword_aroundBody0(fragment, joinPoint)
    }
}
