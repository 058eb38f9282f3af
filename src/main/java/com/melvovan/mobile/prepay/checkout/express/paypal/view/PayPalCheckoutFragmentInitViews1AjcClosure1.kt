/*
 * Lets an around advice resume the checkbox handler's body: run casts state slots 0 to 3 to the
 * listener, view, checked flag and join point, and returns null.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import android.widget.CompoundButton
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `PayPalCheckoutFragment$initViews$1$AjcClosure1`(objs: Array<Any>) : AroundClosure(objs) {
  public override fun run(args: Array<Any>): Any? {
    val point = state[3] as JoinPoint
    `PayPalCheckoutFragment$initViews$1`.onCheckedChanged_aroundBody0(state[0] as `PayPalCheckoutFragment$initViews$1`, state[1] as CompoundButton, state[2] as Boolean, point)
    return null
  }
}
