/*
 * AspectJ around closure whose run calls onFacebookLoginClick_aroundBody12 with the activity from
 * state slot 0 and the join point from slot 1, then returns null.
 */
package com.melvovan.mobile.postpay.legacy.auth

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `LoginWebViewActivity$AjcClosure13`(values: Array<Any?>) : AroundClosure(values) {

  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    LoginWebViewActivity.onFacebookLoginClick_aroundBody12(state[0] as LoginWebViewActivity, state[1] as JoinPoint)
    return null
  }
}
