/*
 * Resumes an intercepted Companion.newInstance call and returns the body's result. Slot 0 is the
 * Companion object, not a fragment instance.
 */
package com.melvovan.mobile.postpay.communicationprefs

import android.os.Bundle

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class `CustomNotificationFragment$Companion$AjcClosure1`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // Slot 1 is the possibly null argument Bundle. Whatever newInstance_aroundBody0 builds is
        // passed back to the advice.
        return CustomNotificationFragment.Companion.newInstance_aroundBody0(state[0] as CustomNotificationFragment.Companion?,state[1] as Bundle?,state[2] as JoinPoint?)
    }
}
