/*
 * Proceeds into getOrderHistory_aroundBody24 with constructor slots 0 to 2 as the view model, a
 * String and the join point. run's own argument is unused, any result is discarded and it returns
 * null.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailViewModel$AjcClosure25`(data: Array<out Any>) : AroundClosure(data) {
  public override fun run(state: Array<out Any>): Any? {
    val proceedArgs: Array<Any> = this.state
    ProductDetailViewModel.getOrderHistory_aroundBody24(proceedArgs[0] as
        ProductDetailViewModel, proceedArgs[1] as String, proceedArgs[2] as JoinPoint)
    return null
  }
}
