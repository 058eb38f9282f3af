/*
 * Proceeds into getFrequentlyPurchasedTogetherResponseKt_aroundBody4 with slot 0 as the view model
 * and slot 1 as the join point from the constructor array. It returns the body's value.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailViewModel$AjcClosure5`(data: Array<out Any>) : AroundClosure(data) {
  public override fun run(state: Array<out Any>): Any? {
    val proceedArgs: Array<Any> = this.state
    return ProductDetailViewModel.getFrequentlyPurchasedTogetherResponseKt_aroundBody4(proceedArgs[0]
        as ProductDetailViewModel, proceedArgs[1] as JoinPoint)
  }
}
