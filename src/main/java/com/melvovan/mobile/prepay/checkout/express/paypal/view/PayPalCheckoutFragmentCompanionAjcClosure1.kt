/*
 * Lets an around advice resume the companion's newInstance body: run casts state slots 0 to 2 to
 * the companion, the Bundle and the join point, and returns that body's result.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `PayPalCheckoutFragment$Companion$AjcClosure1`(objs: Array<Any>) : AroundClosure(objs) {
  public override fun run(args: Array<Any>): Any? {
    val point = state[2] as JoinPoint
    return PayPalCheckoutFragment.Companion.newInstance_aroundBody0(state[0] as PayPalCheckoutFragment.Companion, state[1] as Bundle, point)
  }
}
