/*
 * Lets advice proceed into destroySelf_aroundBody44 with the indicator and JoinPoint taken from
 * state. run returns null because the body is void.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewPageIndicator$AjcClosure45`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        NewPageIndicator.destroySelf_aroundBody44(state[0] as NewPageIndicator, state[1] as JoinPoint)
        return null
    }
}
