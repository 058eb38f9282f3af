/*
 * Its run calls setData$default_aroundBody34 with the four nullable setData arguments, an Int
 * unboxed from index 5, and the untyped value at index 6 passed as is. The JoinPoint sits at index
 * 7, so the array needs eight entries.
 */
package com.melvovan.mobile.product.plp.view.banner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `CustomPromoBannerView$AjcClosure35`(_args: Array<Any?>) :
    AroundClosure(_args) {

  override fun run(args: Array<Any?>): Any? {
    com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView.`setData$default_aroundBody34`(
        this.state[0] as com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView,
        this.state[1] as List<*>?, this.state[2] as kotlin.jvm.functions.Function0<*>?,
        this.state[3] as String?, this.state[4] as kotlin.jvm.functions.Function1<*, *>?,
        Conversions.intValue(this.state[5]), this.state[6],
        this.state[7] as JoinPoint)
    return null
  }
}
