package com.melvovan.mobile.postpay.legacy.auth

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * AspectJ around closure that runs onCancel_aroundBody2 on the
 * LoginWebViewActivity$initFacebookLogin$1 object from state slot 0 with the join point from slot
 * 1, then returns null.
 */
public class `LoginWebViewActivity$initFacebookLogin$1$AjcClosure3`(values: Array<Any?>) : AroundClosure(values) {

  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    `LoginWebViewActivity$initFacebookLogin$1`.onCancel_aroundBody2(state[0] as `LoginWebViewActivity$initFacebookLogin$1`, state[1] as JoinPoint)
    return null
  }
}
