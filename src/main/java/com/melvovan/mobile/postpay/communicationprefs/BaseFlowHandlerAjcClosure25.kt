/*
 * Forwards the handler and a nullable AnalyticsEvent.EventType from the closure state to
 * logEvent_aroundBody24, with the JoinPoint in slot 2, and returns null.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BaseFlowHandler$AjcClosure25`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        BaseFlowHandler.`logEvent_aroundBody24`(state[0] as BaseFlowHandler, state[1] as AnalyticsEvent.EventType?, state[2] as JoinPoint)
        return null
    }
}
