/*
 * The legacy-module interceptor proceeds into this closure for onStart. Its run casts [listener,
 * target, point] and calls the empty onStart_aroundBody8, so the call ends without effect.
 */
package com.melvovan.mobile.product.plp.view.banner

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomPromoBannerView$updateBannerViews$1$bannerViews$1$2$AjcClosure9`(_args: Array<Any?>) :
    AroundClosure(_args) {

  override fun run(args: Array<Any?>): Any? {
    com.melvovan.mobile.product.plp.view.banner.`CustomPromoBannerView$updateBannerViews$1$bannerViews$1$2`.onStart_aroundBody8(
        this.state[0] as com.melvovan.mobile.product.plp.view.banner.`CustomPromoBannerView$updateBannerViews$1$bannerViews$1$2`,
        this.state[1] as com.melvovan.mobile.base.legacy.classes.CustomBaseSliderView?,
        this.state[2] as JoinPoint)
    // Always null, because onStart returns nothing.
    return null
  }
}
