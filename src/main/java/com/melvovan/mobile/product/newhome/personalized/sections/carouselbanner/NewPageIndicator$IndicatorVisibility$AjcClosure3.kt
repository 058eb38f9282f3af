/*
 * Lets advice proceed into IndicatorVisibility.values_aroundBody2. The JoinPoint is the only state
 * slot, since no instance is involved.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewPageIndicator$IndicatorVisibility$AjcClosure3`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        return NewPageIndicator.IndicatorVisibility.values_aroundBody2(state[0] as JoinPoint)
    }
}
