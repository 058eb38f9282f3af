/*
 * Lets around advice proceed into logEvent through the access$logEvent_aroundBody90 accessor,
 * passing the fragment, event type and join point.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class `CustomNotificationFragment$AjcClosure91`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // The slot layout is the same as the three-slot logEvent closure 71, but the call goes
        // through the accessor.
        CustomNotificationFragment.`access$logEvent_aroundBody90`(state[0] as CustomNotificationFragment?,state[1] as AnalyticsEvent.EventType?,state[2] as JoinPoint?)
        return null
    }
}
