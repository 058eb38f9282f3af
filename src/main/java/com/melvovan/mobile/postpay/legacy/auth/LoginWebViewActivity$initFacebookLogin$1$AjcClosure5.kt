package com.melvovan.mobile.postpay.legacy.auth

import com.facebook.FacebookException

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `LoginWebViewActivity$initFacebookLogin$1$AjcClosure5`(values: Array<Any?>) : AroundClosure(values) {

  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    // The FacebookException in slot 1 is nullable and is passed to the body without inspection.
    `LoginWebViewActivity$initFacebookLogin$1`.onError_aroundBody4(state[0] as `LoginWebViewActivity$initFacebookLogin$1`, state[1] as FacebookException?, state[2] as JoinPoint)
    return null
  }
}
