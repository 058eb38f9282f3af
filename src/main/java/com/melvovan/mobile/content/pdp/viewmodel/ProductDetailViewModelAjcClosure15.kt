/*
 * Proceeds into getQuestionsLiveData_aroundBody14 using the constructor array: slot 0 as the view
 * model, slot 1 as the join point. It returns the body's value and never reads run's own argument.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailViewModel$AjcClosure15`(data: Array<out Any>) : AroundClosure(data) {
  public override fun run(state: Array<out Any>): Any? {
    val proceedArgs: Array<Any> = this.state
    return ProductDetailViewModel.getQuestionsLiveData_aroundBody14(proceedArgs[0] as
        ProductDetailViewModel, proceedArgs[1] as JoinPoint)
  }
}
