/*
 * AspectJ around-closure that calls initMoreView_aroundBody16 with state slot 0 as the
 * BestSellingView and slot 1 as the JoinPoint, and then returns null.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("all")
class `BestSellingView$AjcClosure17`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val state = state
        BestSellingView.initMoreView_aroundBody16(state[0] as BestSellingView, state[1] as JoinPoint)
        return null
    }
}
