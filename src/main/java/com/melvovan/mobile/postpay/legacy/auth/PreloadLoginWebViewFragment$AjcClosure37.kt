/*
 * Replays storeLoginDictionary's body for the stored fragment with the six strings that were
 * packed into the closure state.
 */
package com.melvovan.mobile.postpay.legacy.auth

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("UNCHECKED_CAST")
class `PreloadLoginWebViewFragment$AjcClosure37`(possibleClosureState: Array<Any?>) : AroundClosure(possibleClosureState) {
  override fun run(possibleClosureState: Array<Any?>): Any? {
    val closureState = state
    // Slots 1 to 6 are the strings in the order the body takes them, and slot 7 is the join point.
    // Every string cast is non-null.
    PreloadLoginWebViewFragment.storeLoginDictionary_aroundBody36(closureState[0] as PreloadLoginWebViewFragment, closureState[1] as String, closureState[2] as String, closureState[3] as String, closureState[4] as String, closureState[5] as String, closureState[6] as String, closureState[7] as JoinPoint) 
    return null
  }
}
