/*
 * Proceeds into getSimilarProduct_aroundBody44, unpacking the view model, a String and the join
 * point from constructor slots 0, 1 and 2. It always returns null afterward.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailViewModel$AjcClosure45`(data: Array<out Any>) : AroundClosure(data) {
  public override fun run(state: Array<out Any>): Any? {
    val proceedArgs: Array<Any> = this.state
    ProductDetailViewModel.getSimilarProduct_aroundBody44(proceedArgs[0] as
        ProductDetailViewModel, proceedArgs[1] as String, proceedArgs[2] as JoinPoint)
    return null
  }
}
