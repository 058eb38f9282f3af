/*
 * Replays handleEmailLoginResponse's body for the stored fragment with the Uri that was packed
 * into the closure.
 */
package com.melvovan.mobile.postpay.legacy.auth

import android.net.Uri

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("UNCHECKED_CAST")
class `PreloadLoginWebViewFragment$AjcClosure31`(possibleClosureState: Array<Any?>) : AroundClosure(possibleClosureState) {
  override fun run(possibleClosureState: Array<Any?>): Any? {
    val closureState = state
    // Slot 1 must be a non-null Uri, or the cast fails before the body runs. run returns null.
    PreloadLoginWebViewFragment.handleEmailLoginResponse_aroundBody30(closureState[0] as PreloadLoginWebViewFragment, closureState[1] as Uri, closureState[2] as JoinPoint) 
    return null
  }
}
