/*
 * Returns what getNotificationTool_aroundBody2 yields for the handler in slot 0, with slot 1 cast
 * to the JoinPoint.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BaseFlowHandler$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return BaseFlowHandler.`getNotificationTool_aroundBody2`(state[0] as BaseFlowHandler, state[1] as JoinPoint)
    }
}
