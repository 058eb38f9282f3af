/*
 * Reads five slots from the closure state: the SplashActivity, a nullable RegionalResponse, an int
 * mask unboxed with Conversions.intValue, an uncast marker object and the JoinPoint. It forwards
 * them in that order to setDefaultRegionalInfo$default_aroundBody32 and returns null. The marker
 * is never cast, so any value, null included, passes through as is.
 */
package com.melvovan.mobile.content.splash.view

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.regional.RegionalResponse

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `SplashActivity$AjcClosure33`(os: kotlin.Array<kotlin.Any?>) : AroundClosure(os) {
  override fun run(os: kotlin.Array<kotlin.Any?>): kotlin.Any? {
    val activity = state[0] as com.melvovan.mobile.content.splash.view.SplashActivity
    val response = state[1] as RegionalResponse?
    val mask = Conversions.intValue(state[2])
    val marker = state[3]
    val joinPoint = state[4] as JoinPoint
    SplashActivity.`setDefaultRegionalInfo$default_aroundBody32`(activity, response, mask, marker, joinPoint)
    return null
  }
}
