/*
 * AspectJ around closure that runs setLoginPageFinishLoadingTime_aroundBody2: slot 0 is the
 * activity, slot 1 is a boxed long unboxed with Conversions.longValue, slot 2 the join point;
 * returns null.
 */
package com.melvovan.mobile.postpay.legacy.auth

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `LoginWebViewActivity$AjcClosure3`(values: Array<Any?>) : AroundClosure(values) {

  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    LoginWebViewActivity.setLoginPageFinishLoadingTime_aroundBody2(state[0] as LoginWebViewActivity, Conversions.longValue(state[1]), state[2] as JoinPoint)
    return null
  }
}
