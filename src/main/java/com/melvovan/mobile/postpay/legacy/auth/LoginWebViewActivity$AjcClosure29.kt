/*
 * AspectJ around closure that runs logWebViewPageLoad_aroundBody28 with the activity from state
 * slot 0, the nullable Uri from slot 1 and the join point from slot 2, returning null.
 */
package com.melvovan.mobile.postpay.legacy.auth

import android.net.Uri

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `LoginWebViewActivity$AjcClosure29`(values: Array<Any?>) : AroundClosure(values) {

  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    LoginWebViewActivity.logWebViewPageLoad_aroundBody28(state[0] as LoginWebViewActivity, state[1] as Uri?, state[2] as JoinPoint)
    return null
  }
}
