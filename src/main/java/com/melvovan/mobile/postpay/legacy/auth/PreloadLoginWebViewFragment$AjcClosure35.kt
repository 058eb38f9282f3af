/*
 * Replays handleGoogleLoginResponse's body with the stored GoogleSignInResult so that the
 * crash-handling advice can wrap it.
 */
package com.melvovan.mobile.postpay.legacy.auth

import com.google.android.gms.auth.api.signin.GoogleSignInResult

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("UNCHECKED_CAST")
class `PreloadLoginWebViewFragment$AjcClosure35`(possibleClosureState: Array<Any?>) : AroundClosure(possibleClosureState) {
  override fun run(possibleClosureState: Array<Any?>): Any? {
    val closureState = state
    // Slot 1 must hold a non-null GoogleSignInResult, or the cast fails before the body runs. run
    // returns null.
    PreloadLoginWebViewFragment.handleGoogleLoginResponse_aroundBody34(closureState[0] as PreloadLoginWebViewFragment, closureState[1] as GoogleSignInResult, closureState[2] as JoinPoint) 
    return null
  }
}
