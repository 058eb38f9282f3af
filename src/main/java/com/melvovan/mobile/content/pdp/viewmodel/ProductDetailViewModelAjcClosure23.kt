/*
 * Proceeds into getSimilarProductLiveData_aroundBody22. It casts the constructor array's slot 0 to
 * the view model and slot 1 to the join point, then returns the body's value unchanged.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailViewModel$AjcClosure23`(data: Array<out Any>) : AroundClosure(data) {
  public override fun run(state: Array<out Any>): Any? {
    val proceedArgs: Array<Any> = this.state
    return ProductDetailViewModel.getSimilarProductLiveData_aroundBody22(proceedArgs[0] as
        ProductDetailViewModel, proceedArgs[1] as JoinPoint)
  }
}
