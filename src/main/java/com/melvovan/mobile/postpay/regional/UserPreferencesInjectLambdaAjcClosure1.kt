/*
 * Around-closure whose run casts state[0] back to the inject lambda and state[1] to its join
 * point, then returns the UserPreferencesManager that invoke_aroundBody0 resolves.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RegionalFragment$$special$$inlined$inject$1$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return `RegionalFragment$$special$$inlined$inject$1`.invoke_aroundBody0(state[0] as `RegionalFragment$$special$$inlined$inject$1`, state[1] as JoinPoint)
    }
}
