/*
 * Reads the SplashActivity at index 0, unboxes the long at index 1 with Conversions.longValue, and
 * takes the JoinPoint at index 2. It passes them to setSplashStartTime_aroundBody2 and returns
 * null, since setting yields no value.
 */
package com.melvovan.mobile.content.splash.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `SplashActivity$AjcClosure3`(os: kotlin.Array<kotlin.Any?>) : AroundClosure(os) {
  override fun run(os: kotlin.Array<kotlin.Any?>): kotlin.Any? {
    val activity = state[0] as com.melvovan.mobile.content.splash.view.SplashActivity
    val startTime = Conversions.longValue(state[1])
    val joinPoint = state[2] as JoinPoint
    SplashActivity.setSplashStartTime_aroundBody2(activity, startTime, joinPoint)
    return null
  }
}
