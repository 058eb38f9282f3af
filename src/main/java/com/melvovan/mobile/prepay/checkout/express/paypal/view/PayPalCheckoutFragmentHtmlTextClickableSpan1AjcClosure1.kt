/*
 * Lets an around advice resume the span's onClick body: run casts state slots 0 to 2 to the span,
 * the clicked View and the join point, then returns null.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `PayPalCheckoutFragment$htmlText$clickableSpan$1$AjcClosure1`(objs: Array<Any>) : AroundClosure(objs) {
  public override fun run(args: Array<Any>): Any? {
    val point = state[2] as JoinPoint
    `PayPalCheckoutFragment$htmlText$clickableSpan$1`.onClick_aroundBody0(state[0] as `PayPalCheckoutFragment$htmlText$clickableSpan$1`, state[1] as View, point)
    return null
  }
}
