/*
 * Runs isSystemNotificationEnabled_aroundBody20 for the handler in slot 0 and boxes its boolean
 * result with Conversions.booleanObject, because run must return Any?.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `BaseFlowHandler$AjcClosure21`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return Conversions.booleanObject(BaseFlowHandler.`isSystemNotificationEnabled_aroundBody20`(state[0] as BaseFlowHandler, state[1] as JoinPoint))
    }
}
