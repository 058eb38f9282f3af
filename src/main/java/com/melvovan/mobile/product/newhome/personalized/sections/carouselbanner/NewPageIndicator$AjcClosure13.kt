/*
 * Closure for setIndicatorVisibility_aroundBody12. state must hold the indicator, an
 * IndicatorVisibility and the JoinPoint at indexes 0, 1 and 2, or the casts throw.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewPageIndicator$AjcClosure13`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        NewPageIndicator.setIndicatorVisibility_aroundBody12(
            state[0] as NewPageIndicator,
            state[1] as NewPageIndicator.IndicatorVisibility,
            state[2] as JoinPoint
        )
        // The wrapped body returns nothing, so run yields null to the advice.
        return null
    }
}
