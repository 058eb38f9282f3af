/*
 * Lets advice proceed into setDefaultIndicatorColor_aroundBody24. The indicator comes from
 * state[0], two Int values are unboxed from state[1] and state[2], and the JoinPoint comes last at
 * state[3].
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `NewPageIndicator$AjcClosure25`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        NewPageIndicator.setDefaultIndicatorColor_aroundBody24(
            state[0] as NewPageIndicator,
            Conversions.intValue(state[1]),
            Conversions.intValue(state[2]),
            state[3] as JoinPoint
        )
        return null
    }
}
