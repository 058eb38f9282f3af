/*
 * Closure for the two-argument logEvent: slot 1 is a nullable EventType and slot 2 a nullable
 * String, so the JoinPoint moves to slot 3; returns null.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BaseFlowHandler$AjcClosure27`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        BaseFlowHandler.`logEvent_aroundBody26`(state[0] as BaseFlowHandler, state[1] as AnalyticsEvent.EventType?, state[2] as String?, state[3] as JoinPoint)
        return null
    }
}
