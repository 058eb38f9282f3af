/*
 * Lets advice proceed into access$setItemAsSelected_aroundBody80. The boxed position at state[1]
 * is unboxed with Conversions.intValue, and run returns null after the void call.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `NewPageIndicator$AjcClosure81`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        NewPageIndicator.`access$setItemAsSelected_aroundBody80`(
            state[0] as NewPageIndicator, Conversions.intValue(state[1]), state[2] as JoinPoint
        )
        return null
    }
}
