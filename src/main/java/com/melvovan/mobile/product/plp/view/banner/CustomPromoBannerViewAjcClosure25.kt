/*
 * Its run calls adaptWidthAndHeight_aroundBody24 with only the view and the JoinPoint; the state
 * holds no other arguments, and run returns null.
 */
package com.melvovan.mobile.product.plp.view.banner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomPromoBannerView$AjcClosure25`(_args: Array<Any?>) :
    AroundClosure(_args) {

  override fun run(args: Array<Any?>): Any? {
    com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView.adaptWidthAndHeight_aroundBody24(
        this.state[0] as com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView,
        this.state[1] as JoinPoint)
    return null
  }
}
