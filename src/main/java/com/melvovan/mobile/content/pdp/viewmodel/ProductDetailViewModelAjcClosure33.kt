/*
 * Proceeds into getProductDetailComboOffer_aroundBody32. It unpacks the constructor array in order
 * (view model, String, join point), so a different order fails the casts; any result is dropped
 * and null returned.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailViewModel$AjcClosure33`(data: Array<out Any>) : AroundClosure(data) {
  public override fun run(state: Array<out Any>): Any? {
    val proceedArgs: Array<Any> = this.state
    ProductDetailViewModel.getProductDetailComboOffer_aroundBody32(proceedArgs[0] as
        ProductDetailViewModel, proceedArgs[1] as String, proceedArgs[2] as JoinPoint)
    return null
  }
}
