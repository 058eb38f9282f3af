/*
 * Its run calls setData_aroundBody52 with a nullable List, Function0 and String, with no
 * Function1, so the JoinPoint sits at index 4.
 */
package com.melvovan.mobile.product.plp.view.banner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomPromoBannerView$AjcClosure53`(_args: Array<Any?>) :
    AroundClosure(_args) {

  override fun run(args: Array<Any?>): Any? {
    com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView.setData_aroundBody52(
        this.state[0] as com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView,
        this.state[1] as List<*>?, this.state[2] as kotlin.jvm.functions.Function0<*>?,
        this.state[3] as String?, this.state[4] as JoinPoint)
    return null
  }
}
