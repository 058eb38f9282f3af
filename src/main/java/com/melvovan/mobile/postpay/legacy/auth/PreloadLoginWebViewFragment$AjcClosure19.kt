/*
 * Runs addHeader's body on the stored fragment and hands its result back through the aspect.
 */
package com.melvovan.mobile.postpay.legacy.auth

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("UNCHECKED_CAST")
class `PreloadLoginWebViewFragment$AjcClosure19`(possibleClosureState: Array<Any?>) : AroundClosure(possibleClosureState) {
  override fun run(possibleClosureState: Array<Any?>): Any? {
    val closureState = state
    // Unlike most of these closures, run returns the body's value unchanged.
    return PreloadLoginWebViewFragment.addHeader_aroundBody18(closureState[0] as PreloadLoginWebViewFragment, closureState[1] as JoinPoint) 
  }
}
