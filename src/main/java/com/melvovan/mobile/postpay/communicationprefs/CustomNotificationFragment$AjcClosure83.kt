/*
 * Resumes an intercepted getFlagsArray call by passing the fragment, a nullable Int and the join
 * point to getFlagsArray_aroundBody82.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class `CustomNotificationFragment$AjcClosure83`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // Slot 1 is cast to Int?, so a boxed integer or null passes through to the body.
        CustomNotificationFragment.getFlagsArray_aroundBody82(state[0] as CustomNotificationFragment?,state[1] as Int?,state[2] as JoinPoint?)
        return null
    }
}
