/*
 * Reads the SplashActivity at index 0, a nullable Intent at index 1, a boolean unboxed with
 * Conversions.booleanValue at index 2, and the JoinPoint at index 3. It passes all four to
 * startDeepLinkIntent_aroundBody48 and returns null.
 */
package com.melvovan.mobile.content.splash.view

import android.content.Intent

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `SplashActivity$AjcClosure49`(os: kotlin.Array<kotlin.Any?>) : AroundClosure(os) {
  override fun run(os: kotlin.Array<kotlin.Any?>): kotlin.Any? {
    val activity = state[0] as com.melvovan.mobile.content.splash.view.SplashActivity
    val intent = state[1] as Intent?
    val flag = Conversions.booleanValue(state[2])
    val joinPoint = state[3] as JoinPoint
    SplashActivity.startDeepLinkIntent_aroundBody48(activity, intent, flag, joinPoint)
    return null
  }
}
