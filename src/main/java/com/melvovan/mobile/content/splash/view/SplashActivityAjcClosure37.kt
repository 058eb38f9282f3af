/*
 * Reads the SplashActivity at index 0, a nullable String at index 1 and the JoinPoint at index 2
 * from the closure state. It passes them to fetchDataForHomeActivity_aroundBody36 and returns
 * null.
 */
package com.melvovan.mobile.content.splash.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SplashActivity$AjcClosure37`(os: kotlin.Array<kotlin.Any?>) : AroundClosure(os) {
  override fun run(os: kotlin.Array<kotlin.Any?>): kotlin.Any? {
    val activity = state[0] as com.melvovan.mobile.content.splash.view.SplashActivity
    val value = state[1] as String?
    val joinPoint = state[2] as JoinPoint
    SplashActivity.fetchDataForHomeActivity_aroundBody36(activity, value, joinPoint)
    return null
  }
}
