/*
 * An AroundClosure whose run casts state[0] to NewPageIndicator and state[1] to JoinPoint. It
 * returns getIndicatorVisibility_aroundBody10's result as is, with no boxing.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewPageIndicator$AjcClosure11`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        return NewPageIndicator.getIndicatorVisibility_aroundBody10(
            state[0] as NewPageIndicator, state[1] as JoinPoint
        )
    }
}
