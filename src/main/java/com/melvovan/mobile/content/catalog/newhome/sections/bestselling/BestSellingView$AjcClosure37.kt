/*
 * AspectJ around-closure whose run returns getKoin_aroundBody36, called with state slot 0 as the
 * BestSellingView and slot 1 as the JoinPoint.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("all")
class `BestSellingView$AjcClosure37`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val state = state
        return BestSellingView.getKoin_aroundBody36(state[0] as BestSellingView, state[1] as JoinPoint)
    }
}
