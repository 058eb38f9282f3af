/*
 * AspectJ around closure that runs Companion.newIntent_aroundBody0 with the Companion instance
 * from slot 0, a nullable Context, two nullable Strings from slots 2 and 3, and the join point,
 * returning its result.
 */
package com.melvovan.mobile.postpay.legacy.auth

import android.content.Context

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `LoginWebViewActivity$Companion$AjcClosure1`(values: Array<Any?>) : AroundClosure(values) {

  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    return LoginWebViewActivity.Companion.newIntent_aroundBody0(state[0] as LoginWebViewActivity.Companion, state[1] as Context?, state[2] as String?, state[3] as String?, state[4] as JoinPoint)
  }
}
