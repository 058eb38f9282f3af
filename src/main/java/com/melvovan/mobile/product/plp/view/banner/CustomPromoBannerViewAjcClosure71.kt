/*
 * Its run calls updateBannerViews$lambda$8$lambda$5$lambda$4_aroundBody70 with no view receiver.
 * State[0] is a nullable String, followed by a Context and a slider view, all nullable.
 */
package com.melvovan.mobile.product.plp.view.banner

import android.content.Context
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CustomPromoBannerView$AjcClosure71`(_args: Array<Any?>) :
    AroundClosure(_args) {

  override fun run(args: Array<Any?>): Any? {
    com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView.`updateBannerViews$lambda$8$lambda$5$lambda$4_aroundBody70`(
        this.state[0] as String?, this.state[1] as Context?,
        this.state[2] as com.melvovan.mobile.base.legacy.classes.CustomBaseSliderView?,
        this.state[3] as JoinPoint)
    return null
  }
}
