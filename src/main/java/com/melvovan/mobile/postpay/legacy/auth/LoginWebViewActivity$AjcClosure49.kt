/*
 * AspectJ around closure that runs _$_findCachedViewById_aroundBody48 with the activity from slot
 * 0, an Int unboxed from slot 1 via Conversions.intValue and the join point, returning its result.
 */
package com.melvovan.mobile.postpay.legacy.auth

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `LoginWebViewActivity$AjcClosure49`(values: Array<Any?>) : AroundClosure(values) {

  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    return LoginWebViewActivity.`_$_findCachedViewById_aroundBody48`(state[0] as LoginWebViewActivity, Conversions.intValue(state[1]), state[2] as JoinPoint)
  }
}
