/*
 * Calls the static invoke_aroundBody0 of viewModel$2 with the lambda in state[0] and the JoinPoint
 * in state[1]. It returns the resolved ViewModel to whatever proceeds through this closure.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$$special$$inlined$viewModel$2$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return `MyAccountFragment$$special$$inlined$viewModel$2`.invoke_aroundBody0(
            state[0] as `MyAccountFragment$$special$$inlined$viewModel$2`,
            state[1] as JoinPoint)
    }
}
