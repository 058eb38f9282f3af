/*
 * Proceeds into getQuestions_aroundBody40. Constructor slots 0 to 3 are cast to the view model,
 * two Strings and the join point, so their order must match; run then returns null.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailViewModel$AjcClosure41`(data: Array<out Any>) : AroundClosure(data) {
  public override fun run(state: Array<out Any>): Any? {
    val proceedArgs: Array<Any> = this.state
    ProductDetailViewModel.getQuestions_aroundBody40(proceedArgs[0] as
        ProductDetailViewModel, proceedArgs[1] as String, proceedArgs[2] as String,
        proceedArgs[3] as JoinPoint)
    return null
  }
}
