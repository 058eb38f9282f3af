/*
 * Closure for getSelectedIndicatorResId's sibling getUnSelectedIndicatorResId_aroundBody2. It
 * takes the indicator and JoinPoint from state and boxes the returned Int with
 * Conversions.intObject so run can return Any?.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `NewPageIndicator$AjcClosure3`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        return Conversions.intObject(
            NewPageIndicator.getUnSelectedIndicatorResId_aroundBody2(
                state[0] as NewPageIndicator, state[1] as JoinPoint
            )
        )
    }
}
