/*
 * Proceeds into getProductDetail_aroundBody28, unpacking constructor slots 0, 1 and 2 as the view
 * model, a String and the join point. It then returns null whatever the body does.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailViewModel$AjcClosure29`(data: Array<out Any>) : AroundClosure(data) {
  public override fun run(state: Array<out Any>): Any? {
    val proceedArgs: Array<Any> = this.state
    ProductDetailViewModel.getProductDetail_aroundBody28(proceedArgs[0] as
        ProductDetailViewModel, proceedArgs[1] as String, proceedArgs[2] as JoinPoint)
    return null
  }
}
