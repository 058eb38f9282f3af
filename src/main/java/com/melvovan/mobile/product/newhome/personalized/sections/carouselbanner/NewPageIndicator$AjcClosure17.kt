/*
 * Wraps setDefaultIndicatorShape_aroundBody16. run passes state[0] as the indicator, state[1] as a
 * Shape and state[2] as the JoinPoint, then returns null.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewPageIndicator$AjcClosure17`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        NewPageIndicator.setDefaultIndicatorShape_aroundBody16(
            state[0] as NewPageIndicator, state[1] as NewPageIndicator.Shape, state[2] as JoinPoint
        )
        return null
    }
}
