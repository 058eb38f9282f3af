/*
 * Its run calls isLoadOneOfBannerImageSuccess_aroundBody8 on the view in state[0] and boxes the
 * Boolean with Conversions.booleanObject, because run must return an object.
 */
package com.melvovan.mobile.product.plp.view.banner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `CustomPromoBannerView$AjcClosure9`(_args: Array<Any?>) :
    AroundClosure(_args) {

  override fun run(args: Array<Any?>): Any? {
    return Conversions.booleanObject(
        com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView.isLoadOneOfBannerImageSuccess_aroundBody8(
            this.state[0] as com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView,
            this.state[1] as JoinPoint))
  }
}
