/*
 * Its run calls access$getPLP_EMPTY_URL_INDICATOR$cp_aroundBody76, which takes only the JoinPoint,
 * and returns its result as is.
 */
package com.melvovan.mobile.product.plp.view.banner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomPromoBannerView$AjcClosure77`(_args: Array<Any?>) :
    AroundClosure(_args) {

  override fun run(args: Array<Any?>): Any? {
    return com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView.`access$getPLP_EMPTY_URL_INDICATOR$cp_aroundBody76`(
        this.state[0] as JoinPoint)
  }
}
