/*
 * Reads the SplashActivity at index 0, a SplashCclModel at index 1 and the JoinPoint at index 2
 * from the closure state. It passes them to setCcl_aroundBody34 and returns null. A null model is
 * allowed by the nullable cast.
 */
package com.melvovan.mobile.content.splash.view

import com.melvovan.mobile.content.splash.model.SplashCclModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SplashActivity$AjcClosure35`(os: kotlin.Array<kotlin.Any?>) : AroundClosure(os) {
  override fun run(os: kotlin.Array<kotlin.Any?>): kotlin.Any? {
    val activity = state[0] as com.melvovan.mobile.content.splash.view.SplashActivity
    val cclModel = state[1] as SplashCclModel?
    val joinPoint = state[2] as JoinPoint
    SplashActivity.setCcl_aroundBody34(activity, cclModel, joinPoint)
    return null
  }
}
