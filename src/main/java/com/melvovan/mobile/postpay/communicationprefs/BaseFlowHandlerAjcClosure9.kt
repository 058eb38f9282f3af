/*
 * Runs the default-argument variant of showEnableDialog from a six-slot state and returns null.
 */
package com.melvovan.mobile.postpay.communicationprefs

import kotlin.jvm.functions.Function1
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `BaseFlowHandler$AjcClosure9`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Slot 3 is unboxed to int by Conversions.intValue and slot 4 passes through uncast; the
        // two Function1 callbacks keep slots 1 and 2.
        BaseFlowHandler.`showEnableDialog$default_aroundBody8`(state[0] as BaseFlowHandler, state[1] as Function1<*, *>?, state[2] as Function1<*, *>?, Conversions.intValue(state[3]), state[4], state[5] as JoinPoint)
        return null
    }
}
