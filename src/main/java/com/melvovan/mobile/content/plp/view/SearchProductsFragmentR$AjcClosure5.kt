/*
 * Lets an AspectJ around advice proceed into getMCategoryId_aroundBody4, with the fragment at
 * state index 0 and the join point at index 1, returning the body's result.
 */
package com.melvovan.mobile.content.plp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SearchProductsFragmentR$AjcClosure5`(args: Array<out Any>) : AroundClosure(args) {
    public override fun run(args: Array<out Any>): Any? {
        val state = state
        val fragment = state[0] as SearchProductsFragmentR
        val joinPoint = state[1] as JoinPoint?
        return SearchProductsFragmentR.getMCategoryId_aroundBody4(fragment, joinPoint)
    }
}
