/*
 * Proceeds into getGroupingLiveData_aroundBody10. It reads the constructor array rather than run's
 * argument, casting slot 0 to the view model and slot 1 to the join point, and returns the result.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailViewModel$AjcClosure11`(data: Array<out Any>) : AroundClosure(data) {
  public override fun run(state: Array<out Any>): Any? {
    val proceedArgs: Array<Any> = this.state
    return ProductDetailViewModel.getGroupingLiveData_aroundBody10(proceedArgs[0] as ProductDetailViewModel,
        proceedArgs[1] as JoinPoint)
  }
}
