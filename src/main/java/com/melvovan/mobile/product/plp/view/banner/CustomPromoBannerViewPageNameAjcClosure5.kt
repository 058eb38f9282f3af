/*
 * Its run calls PageName.valueOf_aroundBody4 with the nullable String in state[0] and returns the
 * result unchanged.
 */
package com.melvovan.mobile.product.plp.view.banner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomPromoBannerView$PageName$AjcClosure5`(_args: Array<Any?>) :
    AroundClosure(_args) {

  override fun run(args: Array<Any?>): Any? {
    return com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView.PageName.valueOf_aroundBody4(
        this.state[0] as String?, this.state[1] as JoinPoint)
  }
}
