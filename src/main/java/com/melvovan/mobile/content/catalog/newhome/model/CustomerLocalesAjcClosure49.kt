/*
 * Boxes the Boolean from equals_aroundBody48 via Conversions.booleanObject; state[1] is the object
 * compared against, passed uncast so any value, including null, is accepted.
 */
package com.melvovan.mobile.content.catalog.newhome.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `CustomerLocales$AjcClosure49`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        var state: Array<Any?> = this.state
        return Conversions.booleanObject(CustomerLocales.equals_aroundBody48(state[0] as CustomerLocales, state[1], state[2] as JoinPoint))
    }
}
