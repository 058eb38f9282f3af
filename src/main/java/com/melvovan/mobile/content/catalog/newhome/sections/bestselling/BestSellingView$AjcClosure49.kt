/*
 * AspectJ around-closure whose run returns _$_findCachedViewById_aroundBody48, called with slot 0
 * as the view, slot 1 unboxed to an Int and slot 2 as the join point.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

@Suppress("all")
class `BestSellingView$AjcClosure49`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val state = state
        return BestSellingView.`_$_findCachedViewById_aroundBody48`(state[0] as BestSellingView, Conversions.intValue(state[1]), state[2] as JoinPoint)
    }
}
