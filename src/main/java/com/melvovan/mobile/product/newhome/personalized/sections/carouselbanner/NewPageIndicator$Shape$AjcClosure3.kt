/*
 * Lets advice proceed into Shape.values_aroundBody2. state carries only the JoinPoint, and the
 * result is returned unchanged.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewPageIndicator$Shape$AjcClosure3`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        return NewPageIndicator.Shape.values_aroundBody2(state[0] as JoinPoint)
    }
}
