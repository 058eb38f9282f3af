/*
 * Its run calls setData_aroundBody58 with only a nullable List and Function0, so the JoinPoint is
 * at index 3.
 */
package com.melvovan.mobile.product.plp.view.banner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomPromoBannerView$AjcClosure59`(_args: Array<Any?>) :
    AroundClosure(_args) {

  override fun run(args: Array<Any?>): Any? {
    com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView.setData_aroundBody58(
        this.state[0] as com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView,
        this.state[1] as List<*>?, this.state[2] as kotlin.jvm.functions.Function0<*>?,
        this.state[3] as JoinPoint)
    return null
  }
}
