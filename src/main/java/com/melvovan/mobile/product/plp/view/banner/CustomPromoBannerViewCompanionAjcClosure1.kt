/*
 * Its run calls getRatioOfBannerHeightAndWidth_aroundBody0 on the Companion instance held in
 * state[0], not on a view. It then boxes the Double result with Conversions.doubleObject.
 */
package com.melvovan.mobile.product.plp.view.banner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `CustomPromoBannerView$Companion$AjcClosure1`(_args: Array<Any?>) :
    AroundClosure(_args) {

  override fun run(args: Array<Any?>): Any? {
    return Conversions.doubleObject(
        com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView.Companion.getRatioOfBannerHeightAndWidth_aroundBody0(
            this.state[0] as com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView.Companion,
            this.state[1] as JoinPoint))
  }
}
