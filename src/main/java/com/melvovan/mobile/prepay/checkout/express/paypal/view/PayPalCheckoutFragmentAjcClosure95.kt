/*
 * Lets an around advice resume the fragment's shipping address rendering: run casts state slots 0
 * to 2 to the fragment, section model and join point, ignores args and returns null.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import com.melvovan.mobile.prepay.checkout.express.paypal.model.ShippingAddressSectionModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `PayPalCheckoutFragment$AjcClosure95`(objs: Array<Any>) : AroundClosure(objs) {
  public override fun run(args: Array<Any>): Any? {
    PayPalCheckoutFragment.`access$renderShippingAddressSection_aroundBody94`(state[0] as PayPalCheckoutFragment, state[1] as ShippingAddressSectionModel, state[2] as JoinPoint)
    return null
  }
}
