/*
 * Closure for redraw_aroundBody66. It casts the two state slots to NewPageIndicator and JoinPoint,
 * calls the body and returns null.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewPageIndicator$AjcClosure67`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        NewPageIndicator.redraw_aroundBody66(state[0] as NewPageIndicator, state[1] as JoinPoint)
        return null
    }
}
