/*
 * Closure for Shape.$values_aroundBody8. It takes the single JoinPoint from state and returns the
 * static body's result.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewPageIndicator$Shape$AjcClosure9`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        return NewPageIndicator.Shape.`$values_aroundBody8`(state[0] as JoinPoint)
    }
}
