/*
 * AspectJ around closure that replays onActivityResult_aroundBody10 from captured state: activity
 * in slot 0, slots 1 and 2 unboxed with Conversions.intValue, nullable Intent in slot 3, join
 * point in slot 4; returns null.
 */
package com.melvovan.mobile.postpay.legacy.auth

import android.content.Intent

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `LoginWebViewActivity$AjcClosure11`(values: Array<Any?>) : AroundClosure(values) {

  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    LoginWebViewActivity.onActivityResult_aroundBody10(state[0] as LoginWebViewActivity, Conversions.intValue(state[1]), Conversions.intValue(state[2]), state[3] as Intent?, state[4] as JoinPoint)
    return null
  }
}
