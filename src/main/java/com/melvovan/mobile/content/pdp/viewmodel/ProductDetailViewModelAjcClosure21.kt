/*
 * Proceeds into getHouseBrandLiveData_aroundBody20 with constructor slot 0 as the view model and
 * slot 1 as the join point. It returns whatever that body yields and leaves run's argument unused.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailViewModel$AjcClosure21`(data: Array<out Any>) : AroundClosure(data) {
  public override fun run(state: Array<out Any>): Any? {
    val proceedArgs: Array<Any> = this.state
    return ProductDetailViewModel.getHouseBrandLiveData_aroundBody20(proceedArgs[0] as
        ProductDetailViewModel, proceedArgs[1] as JoinPoint)
  }
}
