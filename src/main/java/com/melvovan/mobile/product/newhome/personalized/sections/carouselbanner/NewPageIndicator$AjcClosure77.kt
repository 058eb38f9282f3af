/*
 * Wraps the accessor body access$getMItemCount$p_aroundBody76. It reads the indicator and
 * JoinPoint from state and boxes the Int count returned by the body.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `NewPageIndicator$AjcClosure77`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        return Conversions.intObject(
            NewPageIndicator.`access$getMItemCount$p_aroundBody76`(
                state[0] as NewPageIndicator, state[1] as JoinPoint
            )
        )
    }
}
