/*
 * Closure for IndicatorVisibility.valueOf_aroundBody4. state[0] must be the String name and
 * state[1] the JoinPoint. run returns the body's result directly.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewPageIndicator$IndicatorVisibility$AjcClosure5`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        return NewPageIndicator.IndicatorVisibility.valueOf_aroundBody4(state[0] as String, state[1] as JoinPoint)
    }
}
