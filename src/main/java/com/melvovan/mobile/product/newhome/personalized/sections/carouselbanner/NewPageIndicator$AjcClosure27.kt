/*
 * Wraps setDefaultIndicatorColor_aroundBody26 with the same four-slot state layout: indicator, two
 * boxed Ints unboxed through Conversions.intValue, then JoinPoint. run returns null.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `NewPageIndicator$AjcClosure27`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        NewPageIndicator.setDefaultIndicatorColor_aroundBody26(
            state[0] as NewPageIndicator,
            Conversions.intValue(state[1]),
            Conversions.intValue(state[2]),
            state[3] as JoinPoint
        )
        return null
    }
}
