/*
 * AspectJ around closure for track: run passes the fragment, the AnalyticsEvent.EventType from
 * state[1] and the join point from state[2] to the body, then returns null.
 */
package com.melvovan.mobile.postpay.myaccount

import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$AjcClosure13`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyAccountFragment.`track_aroundBody12`(state[0] as MyAccountFragment?, state[1] as AnalyticsEvent.EventType?, state[2] as JoinPoint?)
        return null
    }
}
