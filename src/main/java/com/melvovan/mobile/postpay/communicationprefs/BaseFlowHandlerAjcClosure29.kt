/*
 * Casts slot 0 to the handler and slot 1 to a nullable String, then runs
 * logCurrentTime_aroundBody28 with the JoinPoint from slot 2, returning null.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BaseFlowHandler$AjcClosure29`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        BaseFlowHandler.`logCurrentTime_aroundBody28`(state[0] as BaseFlowHandler, state[1] as String?, state[2] as JoinPoint)
        return null
    }
}
