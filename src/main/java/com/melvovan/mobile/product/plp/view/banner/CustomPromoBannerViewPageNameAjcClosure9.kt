/*
 * Its run calls PageName.$values_aroundBody8, which needs no receiver, so the state holds only the
 * JoinPoint.
 */
package com.melvovan.mobile.product.plp.view.banner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomPromoBannerView$PageName$AjcClosure9`(_args: Array<Any?>) :
    AroundClosure(_args) {

  override fun run(args: Array<Any?>): Any? {
    return com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView.PageName.`$values_aroundBody8`(
        this.state[0] as JoinPoint)
  }
}
