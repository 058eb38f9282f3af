/*
 * Returns the result of getNotificationPermissionCallback_aroundBody40 for the handler in slot 0,
 * passing slot 1 as the JoinPoint.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BaseFlowHandler$AjcClosure41`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return BaseFlowHandler.`getNotificationPermissionCallback_aroundBody40`(state[0] as BaseFlowHandler, state[1] as JoinPoint)
    }
}
