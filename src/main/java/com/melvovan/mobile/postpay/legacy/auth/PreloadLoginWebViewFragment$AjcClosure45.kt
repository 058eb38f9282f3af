/*
 * Applies setWebStartLoadingTime's body to the stored fragment with the long that was boxed into
 * the closure state.
 */
package com.melvovan.mobile.postpay.legacy.auth

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

@Suppress("UNCHECKED_CAST")
class `PreloadLoginWebViewFragment$AjcClosure45`(possibleClosureState: Array<Any?>) : AroundClosure(possibleClosureState) {
  override fun run(possibleClosureState: Array<Any?>): Any? {
    val closureState = state
    // Conversions.longValue unboxes slot 1 back to a primitive long. Slot 2 holds the join point.
    PreloadLoginWebViewFragment.setWebStartLoadingTime_aroundBody44(closureState[0] as PreloadLoginWebViewFragment, Conversions.longValue(closureState[1]), closureState[2] as JoinPoint) 
    return null
  }
}
