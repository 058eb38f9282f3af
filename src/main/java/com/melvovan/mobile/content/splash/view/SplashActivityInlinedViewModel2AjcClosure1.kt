/*
 * Reads this file's viewModel$2 lambda at index 0 and the JoinPoint at index 1 from the closure
 * state. It returns the SplashViewModel that invoke_aroundBody0 resolves through Koin.
 */
package com.melvovan.mobile.content.splash.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SplashActivity$$special$$inlined$viewModel$2$AjcClosure1`(os: kotlin.Array<kotlin.Any?>) : AroundClosure(os) {
  override fun run(os: kotlin.Array<kotlin.Any?>): kotlin.Any? {
    val lambda = state[0] as com.melvovan.mobile.content.splash.view.`SplashActivity$$special$$inlined$viewModel$2`
    val joinPoint = state[1] as JoinPoint
    return `SplashActivity$$special$$inlined$viewModel$2`.invoke_aroundBody0(lambda, joinPoint)
  }
}
