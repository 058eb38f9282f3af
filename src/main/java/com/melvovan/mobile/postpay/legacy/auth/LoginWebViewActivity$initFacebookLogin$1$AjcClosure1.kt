/*
 * AspectJ around closure that runs onSuccess_aroundBody0 on the
 * LoginWebViewActivity$initFacebookLogin$1 object from state slot 0, passing the nullable
 * LoginResult from slot 1 and the join point from slot 2; returns null.
 */
package com.melvovan.mobile.postpay.legacy.auth

import com.facebook.login.LoginResult

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `LoginWebViewActivity$initFacebookLogin$1$AjcClosure1`(values: Array<Any?>) : AroundClosure(values) {

  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    `LoginWebViewActivity$initFacebookLogin$1`.onSuccess_aroundBody0(state[0] as `LoginWebViewActivity$initFacebookLogin$1`, state[1] as LoginResult?, state[2] as JoinPoint)
    return null
  }
}
