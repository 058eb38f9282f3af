/*
 * Passes a nullable Function1 from slot 1 to setNotificationPermissionCallback_aroundBody42 for
 * the handler in slot 0, with the JoinPoint in slot 2, and returns null.
 */
package com.melvovan.mobile.postpay.communicationprefs

import kotlin.jvm.functions.Function1
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BaseFlowHandler$AjcClosure43`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        BaseFlowHandler.`setNotificationPermissionCallback_aroundBody42`(state[0] as BaseFlowHandler, state[1] as Function1<*, *>?, state[2] as JoinPoint)
        return null
    }
}
