/*
 * Lets an around advice resume NewPageIndicator.getUnSelectedIndicatorResId_aroundBody0. run
 * ignores its argument, reads the indicator and JoinPoint from the state array given at
 * construction, and boxes the Int result.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `NewPageIndicator$AjcClosure1`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        return Conversions.intObject(
            NewPageIndicator.getUnSelectedIndicatorResId_aroundBody0(
                state[0] as NewPageIndicator, state[1] as JoinPoint
            )
        )
    }
}
