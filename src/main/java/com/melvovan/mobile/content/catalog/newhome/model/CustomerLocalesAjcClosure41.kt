/*
 * Forwards a proceed call to copy_aroundBody40: state[0] is the receiver, state[1] through
 * state[10] are the copy arguments (a String?, a Boolean?, then eight String?), and state[11] is
 * the JoinPoint.
 */
package com.melvovan.mobile.content.catalog.newhome.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomerLocales$AjcClosure41`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        var state: Array<Any?> = this.state
        return CustomerLocales.copy_aroundBody40(state[0] as CustomerLocales, state[1] as String?, state[2] as Boolean?, state[3] as String?, state[4] as String?, state[5] as String?, state[6] as String?, state[7] as String?, state[8] as String?, state[9] as String?, state[10] as String?, state[11] as JoinPoint)
    }
}
