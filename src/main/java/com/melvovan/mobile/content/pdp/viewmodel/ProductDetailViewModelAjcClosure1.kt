/*
 * Lets around advice proceed into getCustomerOrderHistory_aroundBody0. run ignores its own
 * argument, casts slot 0 of the constructor array to the view model and slot 1 to the join point,
 * and returns the body's value.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailViewModel$AjcClosure1`(data: Array<out Any>) : AroundClosure(data) {
  public override fun run(state: Array<out Any>): Any? {
    val proceedArgs: Array<Any> = this.state
    return ProductDetailViewModel.getCustomerOrderHistory_aroundBody0(proceedArgs[0] as ProductDetailViewModel,
        proceedArgs[1] as JoinPoint)
  }
}
