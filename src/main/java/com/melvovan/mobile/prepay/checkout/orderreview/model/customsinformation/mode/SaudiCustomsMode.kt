/*
 * Customs mode for Saudi Arabia: it replaces only the view with a new SimpleNameCustomsView per
 * call, keeping the default data handler and validation.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.view.ICustomsView
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.view.SimpleNameCustomsView

class SaudiCustomsMode : DefaultCustomsMode() {
    override fun getCustomsView(): ICustomsView? = try {
        SimpleNameCustomsView()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCustomsView", e, "Checkout")
        null
    }
}
