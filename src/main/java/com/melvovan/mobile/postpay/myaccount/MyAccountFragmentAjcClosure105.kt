/*
 * Passes the fragment, an AnalyticsEvent.EventType and the JoinPoint from state slots 0 to 2 to
 * `access$track_aroundBody104`. Each cast is positional, so the slot order must match the array
 * the caller built. run returns null.
 */
package com.melvovan.mobile.postpay.myaccount

import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$AjcClosure105`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyAccountFragment.`access$track_aroundBody104`(
            state[0] as MyAccountFragment,
            state[1] as AnalyticsEvent.EventType,
            state[2] as JoinPoint)
        return null
    }
}
