/*
 * Resumes IndicatorVisibility.valueOf_aroundBody6. It passes the String at state[0] and the
 * JoinPoint at state[1] and returns the body's result unchanged.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewPageIndicator$IndicatorVisibility$AjcClosure7`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        return NewPageIndicator.IndicatorVisibility.valueOf_aroundBody6(state[0] as String, state[1] as JoinPoint)
    }
}
