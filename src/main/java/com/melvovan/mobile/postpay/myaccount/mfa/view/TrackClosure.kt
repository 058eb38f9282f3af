/*
 * Forwards the AnalyticsEvent.EventType in slot 1 to track_aroundBody58 on the fragment in slot 0,
 * with the join point in slot 2, and returns null.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MfaFragment$AjcClosure59`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(params: Array<Any?>?): Any? {
        val state = this.state
        MfaFragment.track_aroundBody58(state[0] as MfaFragment, state[1] as AnalyticsEvent.EventType, state[2] as JoinPoint)
        return null
    }
}
