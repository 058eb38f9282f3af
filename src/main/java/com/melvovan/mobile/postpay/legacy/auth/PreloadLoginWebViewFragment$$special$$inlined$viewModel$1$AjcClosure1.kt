/*
 * Lets CrashHandleAspect call back into the static body of the viewModel$1 lambda, using the state
 * that the lambda packed into the closure.
 */
package com.melvovan.mobile.postpay.legacy.auth

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("UNCHECKED_CAST")
class `PreloadLoginWebViewFragment$$special$$inlined$viewModel$1$AjcClosure1`(possibleClosureState: Array<Any?>) : AroundClosure(possibleClosureState) {
  override fun run(possibleClosureState: Array<Any?>): Any? {
    val closureState = state
    // Reads the stored state rather than the run argument. Slot 0 holds the lambda and slot 1 its
    // join point.
    return `PreloadLoginWebViewFragment$$special$$inlined$viewModel$1`.invoke_aroundBody0(closureState[0] as `PreloadLoginWebViewFragment$$special$$inlined$viewModel$1`, closureState[1] as JoinPoint) 
  }
}
