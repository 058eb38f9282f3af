/*
 * Around-closure that casts its state slots to a BaseFlowHandler, a nullable Bundle and a
 * JoinPoint, runs showCommunicationSuccessDialog_aroundBody10, and returns null because that body
 * yields nothing.
 */
package com.melvovan.mobile.postpay.communicationprefs

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BaseFlowHandler$AjcClosure11`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        BaseFlowHandler.`showCommunicationSuccessDialog_aroundBody10`(state[0] as BaseFlowHandler, state[1] as Bundle?, state[2] as JoinPoint)
        return null
    }
}
