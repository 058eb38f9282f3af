/*
 * AspectJ around closure that runs handleEmailLoginResponse_aroundBody20 with the activity, the
 * nullable Uri in state slot 1 and the join point in slot 2; it returns null.
 */
package com.melvovan.mobile.postpay.legacy.auth

import android.net.Uri

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `LoginWebViewActivity$AjcClosure21`(values: Array<Any?>) : AroundClosure(values) {

  /**
   * Declared as throwing Throwable so exceptions from the body are declared to Java callers of
   * run.
   */
  @Throws(Throwable::class)
  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    LoginWebViewActivity.handleEmailLoginResponse_aroundBody20(state[0] as LoginWebViewActivity, state[1] as Uri?, state[2] as JoinPoint)
    return null
  }
}
