/*
 * Runs getWebStartLoadingTime's body on the stored fragment and returns the time it gives.
 */
package com.melvovan.mobile.postpay.legacy.auth

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

@Suppress("UNCHECKED_CAST")
class `PreloadLoginWebViewFragment$AjcClosure43`(possibleClosureState: Array<Any?>) : AroundClosure(possibleClosureState) {
  override fun run(possibleClosureState: Array<Any?>): Any {
    val closureState = state
    // The primitive long is boxed with Conversions.longObject because run must return an object.
    return Conversions.longObject(PreloadLoginWebViewFragment.getWebStartLoadingTime_aroundBody42(closureState[0] as PreloadLoginWebViewFragment, closureState[1] as JoinPoint)) 
  }
}
