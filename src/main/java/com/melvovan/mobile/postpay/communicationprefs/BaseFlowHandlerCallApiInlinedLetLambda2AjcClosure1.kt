/*
 * Casts slot 0 to the second callApi let-lambda type and slot 1 to the JoinPoint, runs that type's
 * invoke_aroundBody0, and returns null.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BaseFlowHandler$callApi$$inlined$let$lambda$2$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        `BaseFlowHandler$callApi$$inlined$let$lambda$2`.`invoke_aroundBody0`(state[0] as `BaseFlowHandler$callApi$$inlined$let$lambda$2`, state[1] as JoinPoint)
        return null
    }
}
