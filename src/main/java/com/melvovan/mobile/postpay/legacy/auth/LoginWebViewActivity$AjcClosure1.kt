/*
 * AspectJ around closure: run passes the activity in state slot 0 and the join point in slot 1 to
 * getLoginPageFinishLoadingTime_aroundBody0, then boxes the long result with
 * Conversions.longObject.
 */
package com.melvovan.mobile.postpay.legacy.auth

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `LoginWebViewActivity$AjcClosure1`(values: Array<Any?>) : AroundClosure(values) {

  public override fun run(args: Array<Any?>): Any {
    val state: Array<Any?> = state
    return Conversions.longObject(LoginWebViewActivity.getLoginPageFinishLoadingTime_aroundBody0(state[0] as LoginWebViewActivity, state[1] as JoinPoint))
  }
}
