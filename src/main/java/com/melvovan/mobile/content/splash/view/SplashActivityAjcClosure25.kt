/*
 * Reads the SplashActivity at index 0, the RegionalResponse at index 1 and the JoinPoint at index
 * 2 from the closure state. It passes them to handleGetRegionalResponse_aroundBody24 and returns
 * null. The nullable cast lets an absent response through unchanged.
 */
package com.melvovan.mobile.content.splash.view

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.regional.RegionalResponse

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `SplashActivity$AjcClosure25`(os: kotlin.Array<kotlin.Any?>) : AroundClosure(os) {
  override fun run(os: kotlin.Array<kotlin.Any?>): kotlin.Any? {
    val activity = state[0] as com.melvovan.mobile.content.splash.view.SplashActivity
    val response = state[1] as RegionalResponse?
    val joinPoint = state[2] as JoinPoint
    SplashActivity.handleGetRegionalResponse_aroundBody24(activity, response, joinPoint)
    return null
  }
}
