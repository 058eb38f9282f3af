/*
 * Proceeds into getProductDiscountsLiveData_aroundBody18. run ignores its parameter, takes the
 * view model from slot 0 and the join point from slot 1 of the constructor array, and returns the
 * body's value.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailViewModel$AjcClosure19`(data: Array<out Any>) : AroundClosure(data) {
  public override fun run(state: Array<out Any>): Any? {
    val proceedArgs: Array<Any> = this.state
    return ProductDetailViewModel.getProductDiscountsLiveData_aroundBody18(proceedArgs[0] as
        ProductDetailViewModel, proceedArgs[1] as JoinPoint)
  }
}
