/*
 * AspectJ around closure that runs access$setFlowType$p_aroundBody46 with the activity from slot
 * 0, the nullable String from slot 1 and the join point from slot 2, returning null.
 */
package com.melvovan.mobile.postpay.legacy.auth

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `LoginWebViewActivity$AjcClosure47`(values: Array<Any?>) : AroundClosure(values) {

  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    LoginWebViewActivity.`access$setFlowType$p_aroundBody46`(state[0] as LoginWebViewActivity, state[1] as String?, state[2] as JoinPoint)
    return null
  }
}
