/*
 * Proceeds into getRecommendationsPersonalizedLiveData_aroundBody8, casting constructor slot 0 to
 * the view model and slot 1 to the join point. It returns the body's value unchanged.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailViewModel$AjcClosure9`(data: Array<out Any>) : AroundClosure(data) {
  public override fun run(state: Array<out Any>): Any? {
    val proceedArgs: Array<Any> = this.state
    return ProductDetailViewModel.getRecommendationsPersonalizedLiveData_aroundBody8(proceedArgs[0] as
        ProductDetailViewModel, proceedArgs[1] as JoinPoint)
  }
}
