/*
 * Resumes an intercepted logEvent call for the overload that takes only an event type, forwarding
 * it to logEvent_aroundBody70.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class `CustomNotificationFragment$AjcClosure71`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // This layout has three slots (fragment, event type, join point), unlike the five-slot
        // logEvent closure 63.
        CustomNotificationFragment.logEvent_aroundBody70(state[0] as CustomNotificationFragment?,state[1] as AnalyticsEvent.EventType?,state[2] as JoinPoint?)
        return null
    }
}
