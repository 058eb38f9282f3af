/*
 * Wraps redraw_aroundBody64. run pulls the indicator and JoinPoint from state, invokes the void
 * body and hands null back to the advice.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewPageIndicator$AjcClosure65`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        NewPageIndicator.redraw_aroundBody64(state[0] as NewPageIndicator, state[1] as JoinPoint)
        return null
    }
}
