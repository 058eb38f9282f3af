/*
 * Resumes resetDrawable_aroundBody62. It casts state[0] to NewPageIndicator and state[1] to
 * JoinPoint, calls the body and returns null.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewPageIndicator$AjcClosure63`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        NewPageIndicator.resetDrawable_aroundBody62(state[0] as NewPageIndicator, state[1] as JoinPoint)
        return null
    }
}
