/*
 * Lets around advice proceed into logEvent_aroundBody62. This is the logEvent form that takes an
 * event type, a flag and a string.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

open class `CustomNotificationFragment$AjcClosure63`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // The layout is fragment, AnalyticsEvent.EventType, boxed Boolean unwrapped by
        // Conversions.booleanValue, String, and join point.
        CustomNotificationFragment.logEvent_aroundBody62(state[0] as CustomNotificationFragment?,state[1] as AnalyticsEvent.EventType?,Conversions.booleanValue(state[2]),state[3] as String?,state[4] as JoinPoint?)
        return null
    }
}
