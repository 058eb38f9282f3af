package com.melvovan.mobile.content.catalog.newhome.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomerLocales$AjcClosure7`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        // Runs the original getCountryCode body when advice proceeds; state order is receiver
        // first, JoinPoint last.
        var state: Array<Any?> = this.state
        return CustomerLocales.getCountryCode_aroundBody6(state[0] as CustomerLocales, state[1] as JoinPoint)
    }
}
