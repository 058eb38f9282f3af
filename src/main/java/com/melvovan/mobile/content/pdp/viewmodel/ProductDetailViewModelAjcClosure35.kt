/*
 * Proceeds into getFrequentlyPurchasedTogether_aroundBody34, casting constructor slots 0 to 2 to
 * the view model, a String and the join point. run's argument is never read and it returns null.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailViewModel$AjcClosure35`(data: Array<out Any>) : AroundClosure(data) {
  public override fun run(state: Array<out Any>): Any? {
    val proceedArgs: Array<Any> = this.state
    ProductDetailViewModel.getFrequentlyPurchasedTogether_aroundBody34(proceedArgs[0] as
        ProductDetailViewModel, proceedArgs[1] as String, proceedArgs[2] as JoinPoint)
    return null
  }
}
