/*
 * Its run calls setData_aroundBody30 with a nullable List, Function0, String and Function1 from
 * indexes 1 to 4. The star-projected casts check only the outer types.
 */
package com.melvovan.mobile.product.plp.view.banner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomPromoBannerView$AjcClosure31`(_args: Array<Any?>) :
    AroundClosure(_args) {

  override fun run(args: Array<Any?>): Any? {
    com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView.setData_aroundBody30(
        this.state[0] as com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView,
        this.state[1] as List<*>?, this.state[2] as kotlin.jvm.functions.Function0<*>?,
        this.state[3] as String?, this.state[4] as kotlin.jvm.functions.Function1<*, *>?,
        this.state[5] as JoinPoint)
    return null
  }
}
