/*
 * AspectJ around-closure for access$openMore_aroundBody42: slot 0 is the view, slot 1 is a boxed
 * Int unboxed by Conversions.intValue, and slot 2 is the join point; run returns null.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

@Suppress("all")
class `BestSellingView$AjcClosure43`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val state = state
        BestSellingView.`access$openMore_aroundBody42`(state[0] as BestSellingView, Conversions.intValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
