/*
 * Resumes Unit.values_aroundBody0. The static enum body needs no instance, so state holds only the
 * JoinPoint.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewPageIndicator$Unit$AjcClosure1`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        return NewPageIndicator.Unit.values_aroundBody0(state[0] as JoinPoint)
    }
}
