/*
 * Customs mode for Ukraine: only the view changes, to a SimpleNameCustomsView built per call,
 * while data handling and validation stay the default ones.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.view.ICustomsView
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.view.SimpleNameCustomsView

class UkraineCustomsMode : DefaultCustomsMode() {
    override fun getCustomsView(): ICustomsView? = try {
        SimpleNameCustomsView()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCustomsView", e, "Checkout")
        null
    }
}
