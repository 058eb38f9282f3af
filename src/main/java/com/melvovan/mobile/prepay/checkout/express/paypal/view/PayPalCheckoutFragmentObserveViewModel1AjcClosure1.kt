/*
 * Lets an around advice resume the invoke body of observeViewModel$1: run passes state slot 0 as
 * the receiver and slot 1 as the join point, and returns null.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `PayPalCheckoutFragment$observeViewModel$1$AjcClosure1`(objs: Array<Any>) : AroundClosure(objs) {
  public override fun run(args: Array<Any>): Any? {
    val point = state[1] as JoinPoint
    `PayPalCheckoutFragment$observeViewModel$1`.invoke_aroundBody0(state[0] as `PayPalCheckoutFragment$observeViewModel$1`, point)
    return null
  }
}
