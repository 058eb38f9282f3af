/*
 * Resumes an intercepted checkFrequencyVisibility call by forwarding the captured fragment, flag
 * and join point to checkFrequencyVisibility_aroundBody56.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

open class `CustomNotificationFragment$AjcClosure57`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // Slot 1 holds a boxed Boolean, so it goes through Conversions.booleanValue before the
        // body method gets it.
        CustomNotificationFragment.checkFrequencyVisibility_aroundBody56(state[0] as CustomNotificationFragment?,Conversions.booleanValue(state[1]),state[2] as JoinPoint?)
        return null
    }
}
