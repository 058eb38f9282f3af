/*
 * Wraps Unit.$values_aroundBody10. It reads the JoinPoint from state[0] and returns the body's
 * result unchanged.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewPageIndicator$Unit$AjcClosure11`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        return NewPageIndicator.Unit.`$values_aroundBody10`(state[0] as JoinPoint)
    }
}
