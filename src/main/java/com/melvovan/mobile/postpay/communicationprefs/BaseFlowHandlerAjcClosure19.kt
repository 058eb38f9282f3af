/*
 * Runs the default-argument variant of callApi from a nine-slot closure state and returns null,
 * since the body produces no value.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `BaseFlowHandler$AjcClosure19`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Slots 1 to 5 carry the same types as the plain callApi closure; slot 6 is unboxed to int
        // by Conversions.intValue, slot 7 passes through uncast, and the JoinPoint sits last.
        BaseFlowHandler.`callApi$default_aroundBody18`(state[0] as BaseFlowHandler, state[1] as String?, state[2] as String?, state[3] as ProcessStatus?, state[4] as AnalyticsEvent.EventType?, state[5] as String?, Conversions.intValue(state[6]), state[7], state[8] as JoinPoint)
        return null
    }
}
