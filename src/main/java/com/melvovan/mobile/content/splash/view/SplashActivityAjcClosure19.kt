/*
 * Reads the SplashActivity at index 0, unboxes the boolean at index 1 with
 * Conversions.booleanValue, and takes the JoinPoint at index 2. It passes all three to
 * logEvent_aroundBody18 and returns null.
 */
package com.melvovan.mobile.content.splash.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `SplashActivity$AjcClosure19`(os: kotlin.Array<kotlin.Any?>) : AroundClosure(os) {
  override fun run(os: kotlin.Array<kotlin.Any?>): kotlin.Any? {
    val activity = state[0] as com.melvovan.mobile.content.splash.view.SplashActivity
    val flag = Conversions.booleanValue(state[1])
    val joinPoint = state[2] as JoinPoint
    SplashActivity.logEvent_aroundBody18(activity, flag, joinPoint)
    return null
  }
}
