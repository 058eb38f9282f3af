/*
 * Declares how customs data becomes a checkout section, a contract implemented by the default and
 * the simple-name views. It also holds one Application, taken from Koin, that implementations use
 * to look up label strings.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.view

import android.app.Application
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.CustomsViewData
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CheckoutErrorsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CheckoutSection
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CustomsInfoSectionModel
import org.koin.java.KoinJavaComponent

interface ICustomsView {
    fun makeCustomsInfoViewState(
        redesignFlag: Boolean,
        isNameMatched: Boolean,
        customsData: CustomsViewData,
        checkoutErrors: List<CheckoutErrorsItem>?
    ): CheckoutSection<CustomsInfoSectionModel>?

    companion object {
        // This is resolved from Koin once, when the companion object is first used, so Koin must
        // already provide an Application at that point. A failure here happens during
        // initialization, outside the try in getContext.
        private val context: Application = KoinJavaComponent.get(Application::class.java)

        fun getContext(): Application? {
            try {
                return context
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getContext", e, "Checkout")
            }
            return null
        }
    }
}
