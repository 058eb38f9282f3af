/*
 * Lets an AspectJ around advice proceed into _$_findCachedViewById_aroundBody36; the view id sits
 * boxed at state index 1, so Conversions.intValue unboxes it before the lookup, whose result is
 * returned.
 */
package com.melvovan.mobile.content.plp.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `SearchProductsFragmentR$AjcClosure37`(args: Array<out Any>) : AroundClosure(args) {
    public override fun run(args: Array<out Any>): Any? {
        val state = state
        val fragment = state[0] as SearchProductsFragmentR
        val viewId = Conversions.intValue(state[1])
        val joinPoint = state[2] as JoinPoint?
        return SearchProductsFragmentR.`_$_findCachedViewById_aroundBody36`(fragment, viewId, joinPoint)
    }
}
