/*
 * Its run calls setArrowVisible_aroundBody44 with the view and the Boolean unboxed from state[1]
 * by Conversions.booleanValue, then returns null.
 */
package com.melvovan.mobile.product.plp.view.banner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `CustomPromoBannerView$AjcClosure45`(_args: Array<Any?>) :
    AroundClosure(_args) {

  override fun run(args: Array<Any?>): Any? {
    com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView.setArrowVisible_aroundBody44(
        this.state[0] as com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView,
        Conversions.booleanValue(this.state[1]), this.state[2] as JoinPoint)
    return null
  }
}
