/*
 * Middle closure of the listener's chain: the product-module advice proceeds through it into
 * onPageSelected_aroundBody2, which wraps the call again for the legacy advice. Its state is the
 * listener, boxed position and JoinPoint.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `NewPageIndicator$setViewPagerListener$listener$1$AjcClosure3`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        `NewPageIndicator$setViewPagerListener$listener$1`.onPageSelected_aroundBody2(
            state[0] as `NewPageIndicator$setViewPagerListener$listener$1`,
            Conversions.intValue(state[1]), state[2] as JoinPoint
        )
        return null
    }
}
