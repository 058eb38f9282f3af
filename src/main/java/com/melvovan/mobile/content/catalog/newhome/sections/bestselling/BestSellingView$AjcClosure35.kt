/*
 * AspectJ around-closure that passes slot 1, cast without a check to List<HomeBestSellingProduct>,
 * to renderProductList_aroundBody34 together with the view and the join point, and returns null.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("all")
class `BestSellingView$AjcClosure35`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val state = state
        BestSellingView.renderProductList_aroundBody34(state[0] as BestSellingView, state[1] as List<HomeBestSellingProduct>, state[2] as JoinPoint)
        return null
    }
}
