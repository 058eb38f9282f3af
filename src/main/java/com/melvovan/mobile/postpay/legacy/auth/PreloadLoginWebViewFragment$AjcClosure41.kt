/*
 * Applies setFlowType's body to the stored fragment with the String that was packed into the
 * closure.
 */
package com.melvovan.mobile.postpay.legacy.auth

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("UNCHECKED_CAST")
class `PreloadLoginWebViewFragment$AjcClosure41`(possibleClosureState: Array<Any?>) : AroundClosure(possibleClosureState) {
  override fun run(possibleClosureState: Array<Any?>): Any? {
    val closureState = state
    // Slot 1 must be a non-null String, or the cast fails. run returns null.
    PreloadLoginWebViewFragment.setFlowType_aroundBody40(closureState[0] as PreloadLoginWebViewFragment, closureState[1] as String, closureState[2] as JoinPoint) 
    return null
  }
}
