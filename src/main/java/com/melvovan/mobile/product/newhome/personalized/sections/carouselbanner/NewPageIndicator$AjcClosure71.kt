/*
 * Lets advice proceed into getShouldDrawCount_aroundBody70. It unpacks the indicator and JoinPoint
 * from state and returns the Int result boxed by Conversions.intObject.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `NewPageIndicator$AjcClosure71`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        return Conversions.intObject(
            NewPageIndicator.getShouldDrawCount_aroundBody70(
                state[0] as NewPageIndicator, state[1] as JoinPoint
            )
        )
    }
}
