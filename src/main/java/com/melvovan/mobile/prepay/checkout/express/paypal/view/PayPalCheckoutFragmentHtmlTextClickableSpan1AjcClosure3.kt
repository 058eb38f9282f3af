/*
 * Lets an around advice resume the span's updateDrawState body: run casts state slots 0 to 2 to
 * the span, the TextPaint and the join point, then returns null.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import android.text.TextPaint
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `PayPalCheckoutFragment$htmlText$clickableSpan$1$AjcClosure3`(objs: Array<Any>) : AroundClosure(objs) {
  public override fun run(args: Array<Any>): Any? {
    val point = state[2] as JoinPoint
    `PayPalCheckoutFragment$htmlText$clickableSpan$1`.updateDrawState_aroundBody2(state[0] as `PayPalCheckoutFragment$htmlText$clickableSpan$1`, state[1] as TextPaint, point)
    return null
  }
}
