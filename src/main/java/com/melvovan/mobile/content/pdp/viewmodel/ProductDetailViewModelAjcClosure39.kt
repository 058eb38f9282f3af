/*
 * Proceeds into getRecommendations_aroundBody38 with constructor slot 0 as the view model and slot
 * 1 as the join point. It discards any result and returns null, ignoring run's parameter.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailViewModel$AjcClosure39`(data: Array<out Any>) : AroundClosure(data) {
  public override fun run(state: Array<out Any>): Any? {
    val proceedArgs: Array<Any> = this.state
    ProductDetailViewModel.getRecommendations_aroundBody38(proceedArgs[0] as
        ProductDetailViewModel, proceedArgs[1] as JoinPoint)
    return null
  }
}
