/*
 * Resumes IndicatorVisibility.values_aroundBody0. As a static enum body, it takes no instance, so
 * state holds only the JoinPoint at index 0.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewPageIndicator$IndicatorVisibility$AjcClosure1`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        return NewPageIndicator.IndicatorVisibility.values_aroundBody0(state[0] as JoinPoint)
    }
}
