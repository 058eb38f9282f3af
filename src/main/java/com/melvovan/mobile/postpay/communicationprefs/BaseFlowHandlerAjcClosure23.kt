/*
 * Returns the result of getChoiceDialogBundle_aroundBody22, passing the handler, slot 1 unboxed to
 * int by Conversions.intValue, two nullable strings, and the JoinPoint from slot 4.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `BaseFlowHandler$AjcClosure23`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return BaseFlowHandler.`getChoiceDialogBundle_aroundBody22`(state[0] as BaseFlowHandler, Conversions.intValue(state[1]), state[2] as String?, state[3] as String?, state[4] as JoinPoint)
    }
}
