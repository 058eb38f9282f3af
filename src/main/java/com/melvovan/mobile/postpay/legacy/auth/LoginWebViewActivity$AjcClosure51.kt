/*
 * AspectJ around closure whose run calls _$_clearFindViewByIdCache_aroundBody50 with the activity
 * from state slot 0 and the join point from slot 1, returning null.
 */
package com.melvovan.mobile.postpay.legacy.auth

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `LoginWebViewActivity$AjcClosure51`(values: Array<Any?>) : AroundClosure(values) {

  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    LoginWebViewActivity.`_$_clearFindViewByIdCache_aroundBody50`(state[0] as LoginWebViewActivity, state[1] as JoinPoint)
    return null
  }
}
