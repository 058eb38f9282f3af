/*
 * Forwards the analytics event type in slot 1 to the track around-body, with the fragment in slot
 * 0 and the join point in slot 2, then returns null.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MfaFragment$AjcClosure89`(os: Array<Any?>?) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(params: Array<Any?>?): Any? {
        val state = this.state
        MfaFragment.`access$track_aroundBody88`(state[0] as MfaFragment, state[1] as AnalyticsEvent.EventType, state[2] as JoinPoint)
        return null
    }
}
