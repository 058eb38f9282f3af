/*
 * AspectJ around closure that runs access$getFlowType$p_aroundBody44 with the activity and join
 * point from state slots 0 and 1, returning its value unchanged.
 */
package com.melvovan.mobile.postpay.legacy.auth

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `LoginWebViewActivity$AjcClosure45`(values: Array<Any?>) : AroundClosure(values) {

  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    return LoginWebViewActivity.`access$getFlowType$p_aroundBody44`(state[0] as LoginWebViewActivity, state[1] as JoinPoint)
  }
}
