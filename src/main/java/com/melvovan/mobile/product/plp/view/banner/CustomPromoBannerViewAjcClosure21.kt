/*
 * Its run calls setView_aroundBody20 with the view and the View in state[1], which may be null,
 * then returns null.
 */
package com.melvovan.mobile.product.plp.view.banner

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomPromoBannerView$AjcClosure21`(_args: Array<Any?>) :
    AroundClosure(_args) {

  override fun run(args: Array<Any?>): Any? {
    com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView.setView_aroundBody20(
        this.state[0] as com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView,
        this.state[1] as View?, this.state[2] as JoinPoint)
    return null
  }
}
