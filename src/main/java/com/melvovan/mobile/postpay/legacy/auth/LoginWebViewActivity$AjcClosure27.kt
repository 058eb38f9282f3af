/*
 * AspectJ around closure that runs storeLoginDictionary_aroundBody26 with the activity from slot
 * 0, six nullable Strings from slots 1 to 6 and the join point from slot 7.
 */
package com.melvovan.mobile.postpay.legacy.auth

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `LoginWebViewActivity$AjcClosure27`(values: Array<Any?>) : AroundClosure(values) {

  @Throws(Throwable::class)
  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = state
    // The casts depend on that exact slot order; a state array built in another order fails with
    // ClassCastException.
    LoginWebViewActivity.storeLoginDictionary_aroundBody26(state[0] as LoginWebViewActivity, state[1] as String?, state[2] as String?, state[3] as String?, state[4] as String?, state[5] as String?, state[6] as String?, state[7] as JoinPoint)
    return null
  }
}
