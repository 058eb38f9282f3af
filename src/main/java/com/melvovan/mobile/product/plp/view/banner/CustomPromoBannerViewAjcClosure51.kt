/*
 * Its run calls showDefaultBanner_aroundBody50 with the view and the nullable Function0 stored in
 * state[1], then returns null.
 */
package com.melvovan.mobile.product.plp.view.banner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomPromoBannerView$AjcClosure51`(_args: Array<Any?>) :
    AroundClosure(_args) {

  override fun run(args: Array<Any?>): Any? {
    com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView.showDefaultBanner_aroundBody50(
        this.state[0] as com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView,
        this.state[1] as kotlin.jvm.functions.Function0<*>?, this.state[2] as JoinPoint)
    return null
  }
}
