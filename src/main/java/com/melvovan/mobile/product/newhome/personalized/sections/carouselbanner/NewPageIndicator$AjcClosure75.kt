/*
 * Resumes setItemAsSelected_aroundBody74. It unboxes the Int at state[1], passes the indicator
 * from state[0] and the JoinPoint from state[2], then returns null.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `NewPageIndicator$AjcClosure75`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        NewPageIndicator.setItemAsSelected_aroundBody74(
            state[0] as NewPageIndicator, Conversions.intValue(state[1]), state[2] as JoinPoint
        )
        return null
    }
}
