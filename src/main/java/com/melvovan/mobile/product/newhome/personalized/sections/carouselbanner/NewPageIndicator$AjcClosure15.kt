/*
 * Resumes setIndicatorVisibility_aroundBody14 for an around advice. It unpacks the indicator,
 * IndicatorVisibility and JoinPoint from state in that fixed order and returns null, since the
 * body is void.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewPageIndicator$AjcClosure15`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        NewPageIndicator.setIndicatorVisibility_aroundBody14(
            state[0] as NewPageIndicator,
            state[1] as NewPageIndicator.IndicatorVisibility,
            state[2] as JoinPoint
        )
        return null
    }
}
