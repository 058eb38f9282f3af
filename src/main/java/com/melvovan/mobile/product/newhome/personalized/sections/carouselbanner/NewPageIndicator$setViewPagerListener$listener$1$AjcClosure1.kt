/*
 * Innermost closure of the listener's chain: the legacy-module advice proceeds through it into
 * onPageSelected_aroundBody0, which does the actual selection. state holds the listener, a boxed
 * position and the JoinPoint. run returns null.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `NewPageIndicator$setViewPagerListener$listener$1$AjcClosure1`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        `NewPageIndicator$setViewPagerListener$listener$1`.onPageSelected_aroundBody0(
            state[0] as `NewPageIndicator$setViewPagerListener$listener$1`,
            Conversions.intValue(state[1]), state[2] as JoinPoint
        )
        return null
    }
}
