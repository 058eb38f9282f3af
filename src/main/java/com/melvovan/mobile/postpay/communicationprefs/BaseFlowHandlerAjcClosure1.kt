/*
 * Unpacks the AroundClosure state, casting slot 0 to BaseFlowHandler and slot 1 to JoinPoint, and
 * returns whatever getNotificationViewModel_aroundBody0 yields.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BaseFlowHandler$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return BaseFlowHandler.`getNotificationViewModel_aroundBody0`(state[0] as BaseFlowHandler, state[1] as JoinPoint)
    }
}
