/*
 * Proceeds into getProductFreeShippingLimit_aroundBody26 with slot 0 as the view model and slot 1
 * as the join point. It ignores run's argument, discards any result and always returns null.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailViewModel$AjcClosure27`(data: Array<out Any>) : AroundClosure(data) {
  public override fun run(state: Array<out Any>): Any? {
    val proceedArgs: Array<Any> = this.state
    ProductDetailViewModel.getProductFreeShippingLimit_aroundBody26(proceedArgs[0] as
        ProductDetailViewModel, proceedArgs[1] as JoinPoint)
    return null
  }
}
