/*
 * Resumes an intercepted logSmsEvent call by unpacking state and calling logSmsEvent_aroundBody68
 * with the fragment, SMS event type, flag and join point.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

open class `CustomNotificationFragment$AjcClosure69`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // Only slot 2 needs converting. It is unboxed by Conversions.booleanValue, while the other
        // slots are plain casts.
        CustomNotificationFragment.logSmsEvent_aroundBody68(state[0] as CustomNotificationFragment?,state[1] as AnalyticsBundleFactory.SmsEventType?,Conversions.booleanValue(state[2]),state[3] as JoinPoint?)
        return null
    }
}
