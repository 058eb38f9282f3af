/*
 * AspectJ around-closure for renderTabSkeleton_aroundBody24: slot 0 is the view, slot 1 is a boxed
 * Boolean unboxed by Conversions.booleanValue, and slot 2 is the join point; run returns null.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

@Suppress("all")
class `BestSellingView$AjcClosure25`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val state = state
        BestSellingView.renderTabSkeleton_aroundBody24(state[0] as BestSellingView, Conversions.booleanValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
