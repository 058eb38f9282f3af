/*
 * AspectJ around closure that runs handleFacebookLoginResponse_aroundBody22 with the activity, the
 * nullable LoginResult from state slot 1 and the join point from slot 2, returning null.
 */
package com.melvovan.mobile.postpay.legacy.auth

import com.facebook.login.LoginResult

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `LoginWebViewActivity$AjcClosure23`(values: Array<Any?>) : AroundClosure(values) {

  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    LoginWebViewActivity.handleFacebookLoginResponse_aroundBody22(state[0] as LoginWebViewActivity, state[1] as LoginResult?, state[2] as JoinPoint)
    return null
  }
}
