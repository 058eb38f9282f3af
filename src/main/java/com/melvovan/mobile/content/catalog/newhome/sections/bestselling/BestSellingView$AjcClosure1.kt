/*
 * AspectJ around-closure whose run returns the result of BestSellingView.getViewModel_aroundBody0,
 * called with state slot 0 as the view and slot 1 as the join point.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("all")
class `BestSellingView$AjcClosure1`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val state = state
        return BestSellingView.getViewModel_aroundBody0(state[0] as BestSellingView, state[1] as JoinPoint)
    }
}
