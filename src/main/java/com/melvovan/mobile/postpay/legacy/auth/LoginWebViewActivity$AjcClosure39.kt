/*
 * AspectJ around closure that runs onChatLoad_aroundBody38 with the activity, the nullable String
 * in state slot 1 and the join point in slot 2, boxing its Boolean result with
 * Conversions.booleanObject.
 */
package com.melvovan.mobile.postpay.legacy.auth

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `LoginWebViewActivity$AjcClosure39`(values: Array<Any?>) : AroundClosure(values) {

  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    return Conversions.booleanObject(LoginWebViewActivity.onChatLoad_aroundBody38(state[0] as LoginWebViewActivity, state[1] as String?, state[2] as JoinPoint))
  }
}
