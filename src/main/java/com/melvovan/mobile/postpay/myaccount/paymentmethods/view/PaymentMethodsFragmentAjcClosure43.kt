/*
 * Replays logEvent on the captured fragment with the captured AnalyticsEvent.EventType when advice
 * calls run.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PaymentMethodsFragment$AjcClosure43`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any> = this.state
        // Slot 1 must hold an EventType, because null or any other type fails the cast before
        // logging.
        PaymentMethodsFragment.logEvent_aroundBody42(state[0] as PaymentMethodsFragment, state[1] as AnalyticsEvent.EventType, state[2] as JoinPoint)
        return null
    }
}
