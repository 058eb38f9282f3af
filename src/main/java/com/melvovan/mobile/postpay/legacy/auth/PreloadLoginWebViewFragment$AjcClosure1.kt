/*
 * Runs getLoginPageFinishLoadingTime's body on the stored fragment for the crash-handling advice
 * and returns its result.
 */
package com.melvovan.mobile.postpay.legacy.auth

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

@Suppress("UNCHECKED_CAST")
class `PreloadLoginWebViewFragment$AjcClosure1`(possibleClosureState: Array<Any?>) : AroundClosure(possibleClosureState) {
  override fun run(possibleClosureState: Array<Any?>): Any {
    val closureState = state
    // The body yields a primitive long, and Conversions.longObject boxes it because run must
    // return an object.
    return Conversions.longObject(PreloadLoginWebViewFragment.getLoginPageFinishLoadingTime_aroundBody0(closureState[0] as PreloadLoginWebViewFragment, closureState[1] as JoinPoint)) 
  }
}
