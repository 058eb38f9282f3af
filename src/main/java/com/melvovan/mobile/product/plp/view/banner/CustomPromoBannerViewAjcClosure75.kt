/*
 * Its run calls access$getRatioOfBannerHeightAndWidth$cp_aroundBody74, which takes only the
 * JoinPoint. It then boxes the returned Double with Conversions.doubleObject.
 */
package com.melvovan.mobile.product.plp.view.banner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `CustomPromoBannerView$AjcClosure75`(_args: Array<Any?>) :
    AroundClosure(_args) {

  override fun run(args: Array<Any?>): Any? {
    return Conversions.doubleObject(
        com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView.`access$getRatioOfBannerHeightAndWidth$cp_aroundBody74`(
            this.state[0] as JoinPoint))
  }
}
