/*
 * Replays the first viewModel lambda's body for CrashHandleAspect. It casts state[0] back to the
 * lambda and state[1] to the join point, then calls invoke_aroundBody0.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$$special$$inlined$viewModel$1$AjcClosure1`(state0: Array<Any?>) : AroundClosure(state0) {
    override fun run(args: Array<Any?>): Any? {
        return `OrderDetailFragmentKT$$special$$inlined$viewModel$1`.invoke_aroundBody0(
                state[0] as `OrderDetailFragmentKT$$special$$inlined$viewModel$1`,
                state[1] as JoinPoint?)
    }
}
