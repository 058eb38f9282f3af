/*
 * Its run calls getPLP_EMPTY_URL_INDICATOR_aroundBody4 on the Companion instance in state[0] and
 * returns the result unchanged.
 */
package com.melvovan.mobile.product.plp.view.banner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomPromoBannerView$Companion$AjcClosure5`(_args: Array<Any?>) :
    AroundClosure(_args) {

  override fun run(args: Array<Any?>): Any? {
    return com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView.Companion.getPLP_EMPTY_URL_INDICATOR_aroundBody4(
        this.state[0] as com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView.Companion,
        this.state[1] as JoinPoint)
  }
}
