/*
 * Its run calls setData$default_aroundBody32 with the same four nullable arguments as setData. It
 * then passes an Int unboxed from index 5 and the untyped value at index 6 unchanged, so the state
 * array needs eight entries, with the JoinPoint last.
 */
package com.melvovan.mobile.product.plp.view.banner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `CustomPromoBannerView$AjcClosure33`(_args: Array<Any?>) :
    AroundClosure(_args) {

  override fun run(args: Array<Any?>): Any? {
    com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView.`setData$default_aroundBody32`(
        this.state[0] as com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView,
        this.state[1] as List<*>?, this.state[2] as kotlin.jvm.functions.Function0<*>?,
        this.state[3] as String?, this.state[4] as kotlin.jvm.functions.Function1<*, *>?,
        Conversions.intValue(this.state[5]), this.state[6],
        this.state[7] as JoinPoint)
    return null
  }
}
