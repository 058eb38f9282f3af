/*
 * Proceeds into getProductDetailService_aroundBody48. It casts constructor slot 0 to the view
 * model and slot 1 to the join point, then returns the body's value; run's parameter is ignored.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailViewModel$AjcClosure49`(data: Array<out Any>) : AroundClosure(data) {
  public override fun run(state: Array<out Any>): Any? {
    val proceedArgs: Array<Any> = this.state
    return ProductDetailViewModel.getProductDetailService_aroundBody48(proceedArgs[0] as
        ProductDetailViewModel, proceedArgs[1] as JoinPoint)
  }
}
