/*
 * AspectJ around closure that runs getLoginManager_aroundBody4 with the activity from state slot 0
 * and join point from slot 1, returning the result unchanged.
 */
package com.melvovan.mobile.postpay.legacy.auth

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `LoginWebViewActivity$AjcClosure5`(values: Array<Any?>) : AroundClosure(values) {

  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    return LoginWebViewActivity.getLoginManager_aroundBody4(state[0] as LoginWebViewActivity, state[1] as JoinPoint)
  }
}
