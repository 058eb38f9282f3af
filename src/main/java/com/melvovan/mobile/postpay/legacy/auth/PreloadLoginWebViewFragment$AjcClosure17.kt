/*
 * Invokes reload's body on the stored fragment so that the crash-handling advice can wrap it.
 */
package com.melvovan.mobile.postpay.legacy.auth

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("UNCHECKED_CAST")
class `PreloadLoginWebViewFragment$AjcClosure17`(possibleClosureState: Array<Any?>) : AroundClosure(possibleClosureState) {
  override fun run(possibleClosureState: Array<Any?>): Any? {
    val closureState = state
    // There is no result to pass back, so null is returned.
    PreloadLoginWebViewFragment.reload_aroundBody16(closureState[0] as PreloadLoginWebViewFragment, closureState[1] as JoinPoint) 
    return null
  }
}
