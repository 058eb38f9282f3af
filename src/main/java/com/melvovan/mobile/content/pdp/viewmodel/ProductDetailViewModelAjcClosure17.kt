/*
 * Proceeds into getProductQuantityLimitLiveData_aroundBody16. It casts constructor slots 0 and 1
 * to the view model and join point, so a wrongly ordered array fails with ClassCastException, and
 * returns the result.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailViewModel$AjcClosure17`(data: Array<out Any>) : AroundClosure(data) {
  public override fun run(state: Array<out Any>): Any? {
    val proceedArgs: Array<Any> = this.state
    return ProductDetailViewModel.getProductQuantityLimitLiveData_aroundBody16(proceedArgs[0] as ProductDetailViewModel,
        proceedArgs[1] as JoinPoint)
  }
}
