/*
 * Lets an around advice resume the companion's COLOR_DEPTH getter body, with state slot 0 as the
 * companion and slot 1 as the join point, returning its value.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `PayPalCheckoutFragment$Companion$AjcClosure7`(objs: Array<Any>) : AroundClosure(objs) {
  public override fun run(args: Array<Any>): Any? {
    val point = state[1] as JoinPoint
    return PayPalCheckoutFragment.Companion.getCOLOR_DEPTH_aroundBody6(state[0] as PayPalCheckoutFragment.Companion, point)
  }
}
