/*
 * Closure for setIndicatorStyleResource_aroundBody22. The two boxed Int arguments at state indexes
 * 1 and 2 are unboxed with Conversions.intValue, and run returns null because the body is void.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `NewPageIndicator$AjcClosure23`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        NewPageIndicator.setIndicatorStyleResource_aroundBody22(
            state[0] as NewPageIndicator,
            Conversions.intValue(state[1]),
            Conversions.intValue(state[2]),
            state[3] as JoinPoint
        )
        return null
    }
}
