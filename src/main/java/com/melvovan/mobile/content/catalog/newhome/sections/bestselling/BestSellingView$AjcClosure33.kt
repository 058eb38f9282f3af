/*
 * AspectJ around-closure for renderTabs_aroundBody32: slot 1 is unboxed to an Int, and slot 2
 * becomes a List<BestSellingCategory> through an unchecked cast, so element types are not verified
 * here.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

@Suppress("all")
class `BestSellingView$AjcClosure33`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val state = state
        BestSellingView.renderTabs_aroundBody32(state[0] as BestSellingView, Conversions.intValue(state[1]), state[2] as List<BestSellingCategory>, state[3] as JoinPoint)
        return null
    }
}
