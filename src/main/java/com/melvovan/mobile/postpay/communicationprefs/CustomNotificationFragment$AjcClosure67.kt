/*
 * Lets around advice continue an intercepted logEmailEvent call by handing the captured arguments
 * to logEmailEvent_aroundBody66.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

open class `CustomNotificationFragment$AjcClosure67`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // The email variant follows the same slot order as the push and SMS closures: fragment,
        // event type, boxed flag, join point.
        CustomNotificationFragment.logEmailEvent_aroundBody66(state[0] as CustomNotificationFragment?,state[1] as AnalyticsBundleFactory.EmailEventType?,Conversions.booleanValue(state[2]),state[3] as JoinPoint?)
        return null
    }
}
