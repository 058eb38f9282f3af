/*
 * Proceeds into getComboOfferLiveData_aroundBody12. Slot 0 of the constructor array is cast to the
 * view model and slot 1 to the join point; run's parameter is unused and the body's value is
 * returned.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailViewModel$AjcClosure13`(data: Array<out Any>) : AroundClosure(data) {
  public override fun run(state: Array<out Any>): Any? {
    val proceedArgs: Array<Any> = this.state
    return ProductDetailViewModel.getComboOfferLiveData_aroundBody12(proceedArgs[0] as
        ProductDetailViewModel, proceedArgs[1] as JoinPoint)
  }
}
