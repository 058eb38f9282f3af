/*
 * Replays the default-argument variant of showCommunicationSuccessDialog through an AroundClosure,
 * reading five state slots in order and returning null once the body finishes.
 */
package com.melvovan.mobile.postpay.communicationprefs

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `BaseFlowHandler$AjcClosure13`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Conversions.intValue unboxes slot 2 into the int the $default body expects, while slot 3
        // is passed on uncast as Any?.
        BaseFlowHandler.`showCommunicationSuccessDialog$default_aroundBody12`(state[0] as BaseFlowHandler, state[1] as Bundle?, Conversions.intValue(state[2]), state[3], state[4] as JoinPoint)
        return null
    }
}
