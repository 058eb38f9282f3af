/*
 * AspectJ around closure whose run calls initFacebookLogin_aroundBody8 with the activity in state
 * slot 0 and join point in slot 1, returning null.
 */
package com.melvovan.mobile.postpay.legacy.auth

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `LoginWebViewActivity$AjcClosure9`(values: Array<Any?>) : AroundClosure(values) {

  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    LoginWebViewActivity.initFacebookLogin_aroundBody8(state[0] as LoginWebViewActivity, state[1] as JoinPoint)
    return null
  }
}
