/*
 * Unpacks the handler, a boxed boolean and the JoinPoint from the closure state and runs
 * showChoiceDialog_aroundBody14, returning null; Conversions.booleanValue turns slot 1 into a
 * primitive.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `BaseFlowHandler$AjcClosure15`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        BaseFlowHandler.`showChoiceDialog_aroundBody14`(state[0] as BaseFlowHandler, Conversions.booleanValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
