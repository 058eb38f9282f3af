/*
 * Resumes an intercepted logPushEvent call by forwarding the captured fragment, push event type,
 * flag and join point to logPushEvent_aroundBody64.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

open class `CustomNotificationFragment$AjcClosure65`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // Slot 1 must hold an AnalyticsBundleFactory.PushEventType and slot 2 a boxed Boolean. Any
        // other layout would break the casts here.
        CustomNotificationFragment.logPushEvent_aroundBody64(state[0] as CustomNotificationFragment?,state[1] as AnalyticsBundleFactory.PushEventType?,Conversions.booleanValue(state[2]),state[3] as JoinPoint?)
        return null
    }
}
