/*
 * Resumes Unit.valueOf_aroundBody6, passing the String and JoinPoint from state in that order and
 * returning the body's result.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewPageIndicator$Unit$AjcClosure7`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        return NewPageIndicator.Unit.valueOf_aroundBody6(state[0] as String, state[1] as JoinPoint)
    }
}
