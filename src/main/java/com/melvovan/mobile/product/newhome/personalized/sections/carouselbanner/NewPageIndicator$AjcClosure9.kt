/*
 * Closure for getIndicatorVisibility_aroundBody8. It casts state[0] and state[1] to the indicator
 * and JoinPoint and returns the body's result without conversion.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewPageIndicator$AjcClosure9`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        return NewPageIndicator.getIndicatorVisibility_aroundBody8(
            state[0] as NewPageIndicator, state[1] as JoinPoint
        )
    }
}
