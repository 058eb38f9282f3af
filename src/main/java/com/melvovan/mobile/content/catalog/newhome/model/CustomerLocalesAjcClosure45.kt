/*
 * Returns toString_aroundBody44's result for the CustomerLocales in state[0], with the JoinPoint
 * from state[1]; run's own args go unused.
 */
package com.melvovan.mobile.content.catalog.newhome.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomerLocales$AjcClosure45`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        var state: Array<Any?> = this.state
        return CustomerLocales.toString_aroundBody44(state[0] as CustomerLocales, state[1] as JoinPoint)
    }
}
