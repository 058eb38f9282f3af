/*
 * Closure for Shape.$values_aroundBody10. It passes state[0] as the JoinPoint and returns the
 * body's result directly.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewPageIndicator$Shape$AjcClosure11`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        return NewPageIndicator.Shape.`$values_aroundBody10`(state[0] as JoinPoint)
    }
}
