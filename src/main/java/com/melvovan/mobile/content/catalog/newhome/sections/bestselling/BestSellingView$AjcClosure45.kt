/*
 * AspectJ around-closure that calls access$render_aroundBody44 with slot 0 as the view, slot 1 as
 * the BestSellingViewState and slot 2 as the join point, and then returns null.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("all")
class `BestSellingView$AjcClosure45`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val state = state
        BestSellingView.`access$render_aroundBody44`(state[0] as BestSellingView, state[1] as BestSellingViewState, state[2] as JoinPoint)
        return null
    }
}
