/*
 * Proceeds into getRelatedProducts_aroundBody36 with slots 0 to 3 as the view model, a String, an
 * int and the join point. Conversions.intValue unboxes the int from slot 2, since the array holds
 * objects. run's argument is unused and null is returned.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductDetailViewModel$AjcClosure37`(data: Array<out Any>) : AroundClosure(data) {
  public override fun run(state: Array<out Any>): Any? {
    val proceedArgs: Array<Any> = this.state
    ProductDetailViewModel.getRelatedProducts_aroundBody36(proceedArgs[0] as
        ProductDetailViewModel, proceedArgs[1] as String, Conversions.intValue(proceedArgs[2]),
        proceedArgs[3] as JoinPoint)
    return null
  }
}
