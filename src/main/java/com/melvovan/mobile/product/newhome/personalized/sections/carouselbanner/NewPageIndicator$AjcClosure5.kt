/*
 * Closure for getSelectedIndicatorResId_aroundBody4. It reads the indicator and JoinPoint from
 * state and boxes the Int result through Conversions.intObject before returning it to the advice.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `NewPageIndicator$AjcClosure5`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        return Conversions.intObject(
            NewPageIndicator.getSelectedIndicatorResId_aroundBody4(
                state[0] as NewPageIndicator, state[1] as JoinPoint
            )
        )
    }
}
