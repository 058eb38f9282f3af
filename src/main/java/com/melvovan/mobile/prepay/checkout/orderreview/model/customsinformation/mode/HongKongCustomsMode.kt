/*
 * Customs mode used for Hong Kong and Singapore; it keeps the default validation and data handler
 * and shows a SimpleNameCustomsView instead of the default view.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.view.ICustomsView
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.view.SimpleNameCustomsView

class HongKongCustomsMode : DefaultCustomsMode() {
    override fun getCustomsView(): ICustomsView? = try {
        SimpleNameCustomsView()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCustomsView", e, "Checkout")
        null
    }
}
