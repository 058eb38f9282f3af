/*
 * Its run calls setPageName_aroundBody6 with the view and the nullable String in state[1], then
 * returns null.
 */
package com.melvovan.mobile.product.plp.view.banner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomPromoBannerView$AjcClosure7`(_args: Array<Any?>) :
    AroundClosure(_args) {

  override fun run(args: Array<Any?>): Any? {
    com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView.setPageName_aroundBody6(
        this.state[0] as com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView,
        this.state[1] as String?, this.state[2] as JoinPoint)
    return null
  }
}
