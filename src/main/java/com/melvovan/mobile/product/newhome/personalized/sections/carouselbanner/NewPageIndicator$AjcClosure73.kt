/*
 * Closure for setItemAsSelected_aroundBody72. The position arrives boxed at state[1] and is
 * unboxed with Conversions.intValue, between the indicator and the JoinPoint. run returns null.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `NewPageIndicator$AjcClosure73`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        NewPageIndicator.setItemAsSelected_aroundBody72(
            state[0] as NewPageIndicator, Conversions.intValue(state[1]), state[2] as JoinPoint
        )
        return null
    }
}
