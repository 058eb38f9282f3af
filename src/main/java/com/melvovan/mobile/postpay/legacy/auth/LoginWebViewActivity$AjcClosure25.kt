/*
 * AspectJ around closure that runs handleGoogleLoginResponse_aroundBody24 with the activity, the
 * nullable GoogleSignInResult from state slot 1 and the join point from slot 2, returning null.
 */
package com.melvovan.mobile.postpay.legacy.auth

import com.google.android.gms.auth.api.signin.GoogleSignInResult

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `LoginWebViewActivity$AjcClosure25`(values: Array<Any?>) : AroundClosure(values) {

  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    LoginWebViewActivity.handleGoogleLoginResponse_aroundBody24(state[0] as LoginWebViewActivity, state[1] as GoogleSignInResult?, state[2] as JoinPoint)
    return null
  }
}
