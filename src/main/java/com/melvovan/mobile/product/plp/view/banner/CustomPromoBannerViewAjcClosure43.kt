/*
 * Its run calls updateBannerViews_aroundBody42 with a nullable ArrayList, Function0 and Function1.
 * State[1] must be an ArrayList, not just any List, or the cast fails.
 */
package com.melvovan.mobile.product.plp.view.banner

import java.util.ArrayList
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomPromoBannerView$AjcClosure43`(_args: Array<Any?>) :
    AroundClosure(_args) {

  override fun run(args: Array<Any?>): Any? {
    com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView.updateBannerViews_aroundBody42(
        this.state[0] as com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView,
        this.state[1] as ArrayList<*>?, this.state[2] as kotlin.jvm.functions.Function0<*>?,
        this.state[3] as kotlin.jvm.functions.Function1<*, *>?, this.state[4] as JoinPoint)
    return null
  }
}
