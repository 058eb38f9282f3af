/*
 * Its run passes the view, the Boolean unboxed from state[1] and the JoinPoint to
 * setLoadOneOfBannerImageSuccess_aroundBody14, then returns null since the setter yields nothing.
 */
package com.melvovan.mobile.product.plp.view.banner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `CustomPromoBannerView$AjcClosure15`(_args: Array<Any?>) :
    AroundClosure(_args) {

  override fun run(args: Array<Any?>): Any? {
    com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView.setLoadOneOfBannerImageSuccess_aroundBody14(
        this.state[0] as com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView,
        Conversions.booleanValue(this.state[1]), this.state[2] as JoinPoint)
    return null
  }
}
