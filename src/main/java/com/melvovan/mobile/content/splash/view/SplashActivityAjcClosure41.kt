/*
 * Reads the SplashActivity at index 0 and the JoinPoint at index 1 from the closure state. It runs
 * startRegionalActivity_aroundBody40 with them and returns null, since that body yields no value.
 */
package com.melvovan.mobile.content.splash.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SplashActivity$AjcClosure41`(os: kotlin.Array<kotlin.Any?>) : AroundClosure(os) {
  override fun run(os: kotlin.Array<kotlin.Any?>): kotlin.Any? {
    val activity = state[0] as com.melvovan.mobile.content.splash.view.SplashActivity
    val joinPoint = state[1] as JoinPoint
    SplashActivity.startRegionalActivity_aroundBody40(activity, joinPoint)
    return null
  }
}
