/*
 * Closure for setDefaultUnselectedIndicatorSize_aroundBody34. It unpacks the indicator, two floats
 * via Conversions.floatValue, a NewPageIndicator.Unit and the JoinPoint from state in that order,
 * then returns null.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `NewPageIndicator$AjcClosure35`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        NewPageIndicator.setDefaultUnselectedIndicatorSize_aroundBody34(
            state[0] as NewPageIndicator,
            Conversions.floatValue(state[1]),
            Conversions.floatValue(state[2]),
            state[3] as NewPageIndicator.Unit,
            state[4] as JoinPoint
        )
        return null
    }
}
