package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around-closure for the view model owner lambda; state[0] is the lambda, state[1] the join point.
 */
class `RegionalFragment$$special$$inlined$sharedViewModel$1$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Casts depend on the array order built in invoke.
        return `RegionalFragment$$special$$inlined$sharedViewModel$1`.invoke_aroundBody0(state[0] as `RegionalFragment$$special$$inlined$sharedViewModel$1`, state[1] as JoinPoint)
    }
}
