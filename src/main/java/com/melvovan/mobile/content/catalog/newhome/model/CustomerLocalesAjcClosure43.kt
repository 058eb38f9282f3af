/*
 * Proceeds into copy$default_aroundBody42 with the receiver, ten nullable copy arguments from
 * state[1] to state[10], an Int in state[11] unboxed by Conversions.intValue, state[12] passed on
 * uncast, and the JoinPoint last in state[13].
 */
package com.melvovan.mobile.content.catalog.newhome.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `CustomerLocales$AjcClosure43`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        var state: Array<Any?> = this.state
        return CustomerLocales.`copy$default_aroundBody42`(state[0] as CustomerLocales, state[1] as String?, state[2] as Boolean?, state[3] as String?, state[4] as String?, state[5] as String?, state[6] as String?, state[7] as String?, state[8] as String?, state[9] as String?, state[10] as String?, Conversions.intValue(state[11]), state[12], state[13] as JoinPoint)
    }
}
