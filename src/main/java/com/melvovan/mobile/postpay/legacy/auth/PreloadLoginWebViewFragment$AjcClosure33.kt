/*
 * Replays handleFacebookLoginResponse's body with the stored LoginResult so that the
 * crash-handling advice can wrap it.
 */
package com.melvovan.mobile.postpay.legacy.auth

import com.facebook.login.LoginResult

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("UNCHECKED_CAST")
class `PreloadLoginWebViewFragment$AjcClosure33`(possibleClosureState: Array<Any?>) : AroundClosure(possibleClosureState) {
  override fun run(possibleClosureState: Array<Any?>): Any? {
    val closureState = state
    // Slot 1 must hold a non-null LoginResult, or the cast fails before the body runs. run returns
    // null.
    PreloadLoginWebViewFragment.handleFacebookLoginResponse_aroundBody32(closureState[0] as PreloadLoginWebViewFragment, closureState[1] as LoginResult, closureState[2] as JoinPoint) 
    return null
  }
}
