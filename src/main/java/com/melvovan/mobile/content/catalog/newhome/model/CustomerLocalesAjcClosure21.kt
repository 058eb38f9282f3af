/*
 * Forwards to component1_aroundBody20, taking the CustomerLocales from state[0] and the JoinPoint
 * from state[1], and returns the value as given, ignoring run's args.
 */
package com.melvovan.mobile.content.catalog.newhome.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomerLocales$AjcClosure21`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        var state: Array<Any?> = this.state
        return CustomerLocales.component1_aroundBody20(state[0] as CustomerLocales, state[1] as JoinPoint)
    }
}
