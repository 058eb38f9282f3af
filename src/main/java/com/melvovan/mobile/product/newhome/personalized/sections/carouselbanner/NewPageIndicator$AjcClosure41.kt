/*
 * Resumes pxFromDp_aroundBody40. It unboxes the float at state[1], passes the indicator and
 * JoinPoint around it, and boxes the float result with Conversions.floatObject for the advice.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `NewPageIndicator$AjcClosure41`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        return Conversions.floatObject(
            NewPageIndicator.pxFromDp_aroundBody40(
                state[0] as NewPageIndicator, Conversions.floatValue(state[1]), state[2] as JoinPoint
            )
        )
    }
}
