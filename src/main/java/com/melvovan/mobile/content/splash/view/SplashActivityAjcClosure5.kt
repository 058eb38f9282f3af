/*
 * Reads the SplashActivity at index 0 and the JoinPoint at index 1 from the closure state. It
 * returns the result of getSplashViewModel$com_melvovan_app_aroundBody4 directly, because that
 * result is already an object and needs no boxing.
 */
package com.melvovan.mobile.content.splash.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SplashActivity$AjcClosure5`(os: kotlin.Array<kotlin.Any?>) : AroundClosure(os) {
  override fun run(os: kotlin.Array<kotlin.Any?>): kotlin.Any? {
    val activity = state[0] as com.melvovan.mobile.content.splash.view.SplashActivity
    val joinPoint = state[1] as JoinPoint
    return SplashActivity.`getSplashViewModel$com_melvovan_app_aroundBody4`(activity, joinPoint)
  }
}
