/*
 * Wraps setDefaultIndicatorSize_aroundBody38 with the same five-slot layout as the other size
 * closures: indicator, two floats unboxed via Conversions.floatValue, Unit, then JoinPoint. run
 * returns null.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `NewPageIndicator$AjcClosure39`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        NewPageIndicator.setDefaultIndicatorSize_aroundBody38(
            state[0] as NewPageIndicator,
            Conversions.floatValue(state[1]),
            Conversions.floatValue(state[2]),
            state[3] as NewPageIndicator.Unit,
            state[4] as JoinPoint
        )
        return null
    }
}
