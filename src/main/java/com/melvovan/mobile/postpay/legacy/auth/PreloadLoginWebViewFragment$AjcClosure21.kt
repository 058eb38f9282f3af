/*
 * Invokes initFacebookLogin's body on the stored fragment so that the crash-handling advice can
 * wrap it.
 */
package com.melvovan.mobile.postpay.legacy.auth

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("UNCHECKED_CAST")
class `PreloadLoginWebViewFragment$AjcClosure21`(possibleClosureState: Array<Any?>) : AroundClosure(possibleClosureState) {
  override fun run(possibleClosureState: Array<Any?>): Any? {
    val closureState = state
    // Slot 0 holds the fragment and slot 1 the join point. run returns null.
    PreloadLoginWebViewFragment.initFacebookLogin_aroundBody20(closureState[0] as PreloadLoginWebViewFragment, closureState[1] as JoinPoint) 
    return null
  }
}
