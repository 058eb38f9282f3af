/*
 * Wraps getSelectedIndicatorResId_aroundBody6. run reads the indicator and JoinPoint from state,
 * calls the body and boxes its Int result via Conversions.intObject.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `NewPageIndicator$AjcClosure7`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        return Conversions.intObject(
            NewPageIndicator.getSelectedIndicatorResId_aroundBody6(
                state[0] as NewPageIndicator, state[1] as JoinPoint
            )
        )
    }
}
