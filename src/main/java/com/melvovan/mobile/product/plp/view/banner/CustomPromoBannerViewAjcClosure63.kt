/*
 * Its run calls _init_$lambda$0_aroundBody62 with the view in state[0] and the possibly null View
 * in state[1], then returns null.
 */
package com.melvovan.mobile.product.plp.view.banner

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomPromoBannerView$AjcClosure63`(_args: Array<Any?>) :
    AroundClosure(_args) {

  override fun run(args: Array<Any?>): Any? {
    com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView.`_init_$lambda$0_aroundBody62`(
        this.state[0] as com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView,
        this.state[1] as View?, this.state[2] as JoinPoint)
    return null
  }
}
