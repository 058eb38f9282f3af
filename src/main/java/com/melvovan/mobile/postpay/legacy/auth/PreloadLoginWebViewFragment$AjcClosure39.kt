/*
 * Runs getFlowType's body on the stored fragment and returns its value through the aspect.
 */
package com.melvovan.mobile.postpay.legacy.auth

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("UNCHECKED_CAST")
class `PreloadLoginWebViewFragment$AjcClosure39`(possibleClosureState: Array<Any?>) : AroundClosure(possibleClosureState) {
  override fun run(possibleClosureState: Array<Any?>): Any? {
    val closureState = state
    // The body's result is returned as is, with no conversion.
    return PreloadLoginWebViewFragment.getFlowType_aroundBody38(closureState[0] as PreloadLoginWebViewFragment, closureState[1] as JoinPoint) 
  }
}
