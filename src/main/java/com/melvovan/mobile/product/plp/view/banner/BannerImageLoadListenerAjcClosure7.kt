/*
 * The product-module interceptor proceeds into this closure for onEnd. Its run unboxes the result
 * at index 1 and calls onEnd_aroundBody6, which wraps the call again for the legacy-module
 * interceptor.
 */
package com.melvovan.mobile.product.plp.view.banner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `CustomPromoBannerView$updateBannerViews$1$bannerViews$1$2$AjcClosure7`(_args: Array<Any?>) :
    AroundClosure(_args) {

  override fun run(args: Array<Any?>): Any? {
    com.melvovan.mobile.product.plp.view.banner.`CustomPromoBannerView$updateBannerViews$1$bannerViews$1$2`.onEnd_aroundBody6(
        this.state[0] as com.melvovan.mobile.product.plp.view.banner.`CustomPromoBannerView$updateBannerViews$1$bannerViews$1$2`,
        Conversions.booleanValue(this.state[1]),
        this.state[2] as com.melvovan.mobile.base.legacy.classes.CustomBaseSliderView?,
        this.state[3] as JoinPoint)
    // Always null, because onEnd returns nothing.
    return null
  }
}
