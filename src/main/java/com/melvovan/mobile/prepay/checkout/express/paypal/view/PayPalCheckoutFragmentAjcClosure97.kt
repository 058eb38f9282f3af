/*
 * Lets an around advice resume the fragment's shipping method rendering: run casts state slots 0
 * to 2 to the fragment, ShippingServiceSectionModel and join point, ignores args and returns null.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import com.melvovan.mobile.prepay.checkout.express.paypal.model.ShippingServiceSectionModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `PayPalCheckoutFragment$AjcClosure97`(objs: Array<Any>) : AroundClosure(objs) {
  public override fun run(args: Array<Any>): Any? {
    PayPalCheckoutFragment.`access$renderShippingMethodSection_aroundBody96`(state[0] as PayPalCheckoutFragment, state[1] as ShippingServiceSectionModel, state[2] as JoinPoint)
    return null
  }
}
