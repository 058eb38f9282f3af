/*
 * Casts slots 1 and 2 to nullable Function1 callbacks and runs showEnableDialog_aroundBody6 for
 * the handler in slot 0, with the JoinPoint in slot 3; returns null.
 */
package com.melvovan.mobile.postpay.communicationprefs

import kotlin.jvm.functions.Function1
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BaseFlowHandler$AjcClosure7`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        BaseFlowHandler.`showEnableDialog_aroundBody6`(state[0] as BaseFlowHandler, state[1] as Function1<*, *>?, state[2] as Function1<*, *>?, state[3] as JoinPoint)
        return null
    }
}
