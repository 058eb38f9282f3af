/*
 * AspectJ around closure that runs onCreate_aroundBody6 with the activity from state slot 0, the
 * nullable Bundle from slot 1 and the join point from slot 2.
 */
package com.melvovan.mobile.postpay.legacy.auth

import android.os.Bundle

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `LoginWebViewActivity$AjcClosure7`(values: Array<Any?>) : AroundClosure(values) {

  /**
   * Marked as throwing Throwable so failures inside the body are declared to Java callers.
   */
  @Throws(Throwable::class)
  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    LoginWebViewActivity.onCreate_aroundBody6(state[0] as LoginWebViewActivity, state[1] as Bundle?, state[2] as JoinPoint)
    return null
  }
}
