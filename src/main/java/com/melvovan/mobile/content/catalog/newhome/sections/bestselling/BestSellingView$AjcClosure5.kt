/*
 * AspectJ around-closure that calls initView_aroundBody4 with state slot 0 as the BestSellingView
 * and slot 1 as the JoinPoint, and then returns null.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("all")
class `BestSellingView$AjcClosure5`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val state = state
        BestSellingView.initView_aroundBody4(state[0] as BestSellingView, state[1] as JoinPoint)
        return null
    }
}
