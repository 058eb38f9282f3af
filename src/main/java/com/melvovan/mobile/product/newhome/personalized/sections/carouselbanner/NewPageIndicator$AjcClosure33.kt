/*
 * Lets advice proceed into setDefaultUnselectedIndicatorSize_aroundBody32. Its state layout is the
 * indicator, two boxed floats, a Unit and the JoinPoint. Conversions.floatValue restores the
 * primitives before the call, and the result is null.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `NewPageIndicator$AjcClosure33`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        NewPageIndicator.setDefaultUnselectedIndicatorSize_aroundBody32(
            state[0] as NewPageIndicator,
            Conversions.floatValue(state[1]),
            Conversions.floatValue(state[2]),
            state[3] as NewPageIndicator.Unit,
            state[4] as JoinPoint
        )
        return null
    }
}
