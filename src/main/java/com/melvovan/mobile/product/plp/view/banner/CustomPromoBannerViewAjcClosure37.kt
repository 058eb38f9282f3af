/*
 * Its run returns filterData_aroundBody36's result unchanged, after casting state[1] to a nullable
 * List of any element type and state[2] to the JoinPoint.
 */
package com.melvovan.mobile.product.plp.view.banner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomPromoBannerView$AjcClosure37`(_args: Array<Any?>) :
    AroundClosure(_args) {

  override fun run(args: Array<Any?>): Any? {
    return com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView.filterData_aroundBody36(
        this.state[0] as com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView,
        this.state[1] as List<*>?, this.state[2] as JoinPoint)
  }
}
