/*
 * Reads the SplashActivity at index 0 and the JoinPoint at index 1 from the closure's stored
 * state, not from run's own argument. It calls getSplashStartTime_aroundBody0 with them and boxes
 * the long result with Conversions.longObject, because run must return Any?.
 */
package com.melvovan.mobile.content.splash.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `SplashActivity$AjcClosure1`(os: kotlin.Array<kotlin.Any?>) : AroundClosure(os) {
  override fun run(os: kotlin.Array<kotlin.Any?>): kotlin.Any? {
    val activity = state[0] as com.melvovan.mobile.content.splash.view.SplashActivity
    val joinPoint = state[1] as JoinPoint
    return Conversions.longObject(SplashActivity.getSplashStartTime_aroundBody0(activity, joinPoint))
  }
}
