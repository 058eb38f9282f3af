/*
 * Lets around advice run the fragment's logEvent body, unpacking the fragment, the event type and
 * the JoinPoint from state slots 0, 1 and 2, then returning null.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SubscriptionListFragment$AjcClosure49`(array: Array<Any?>) : AroundClosure(array) {
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        val argThis = state[0] as SubscriptionListFragment
        // A null event type is allowed here and is forwarded unchanged to the body.
        val eventType = state[1] as AnalyticsEvent.EventType?
        val thisJoinPoint = state[2] as JoinPoint
        SubscriptionListFragment.logEvent_aroundBody48(argThis, eventType, thisJoinPoint)
        return null
    }
}
