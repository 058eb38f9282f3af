/*
 * Lets an AspectJ around advice proceed into _$_clearFindViewByIdCache_aroundBody38, taking the
 * fragment from state index 0 and the join point from index 1; run returns null.
 */
package com.melvovan.mobile.content.plp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SearchProductsFragmentR$AjcClosure39`(args: Array<out Any>) : AroundClosure(args) {
    public override fun run(args: Array<out Any>): Any? {
        val state = state
        val fragment = state[0] as SearchProductsFragmentR
        val joinPoint = state[1] as JoinPoint?
        SearchProductsFragmentR.`_$_clearFindViewByIdCache_aroundBody38`(fragment, joinPoint)
        return null
    }
}
