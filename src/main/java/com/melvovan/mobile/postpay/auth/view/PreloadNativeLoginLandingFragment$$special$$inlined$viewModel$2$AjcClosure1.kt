/*
 * Holds this lambda at index 0 and its join point at index 1 of the closure state. When the
 * crash-handling advice proceeds, run passes both to invoke_aroundBody0 and returns the ViewModel
 * that call yields.
 */
package com.melvovan.mobile.postpay.auth.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PreloadNativeLoginLandingFragment$$special$$inlined$viewModel$2$AjcClosure1`(
    args: Array<Any?>
) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return `PreloadNativeLoginLandingFragment$$special$$inlined$viewModel$2`.invoke_aroundBody0(
            state[0]!! as `PreloadNativeLoginLandingFragment$$special$$inlined$viewModel$2`,
            state[1] as JoinPoint
        )
    }
}
