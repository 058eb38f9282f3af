/*
 * Customs mode for China: it keeps the inherited view and data handler and swaps in
 * ChinaCustomsValidation, resolved through Koin.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.validation.ChinaCustomsValidation
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.validation.ICustomsInfoValidation
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import org.koin.core.component.get

class ChinaCustomsMode : DefaultCustomsMode(), CheckoutComponent {
    /**
     * The validator is looked up on each call; if the lookup throws, the exception goes to
     * HandleExceptionUtils and null is returned.
     */
    override fun getCustomsInfoValidation(): ICustomsInfoValidation? {
        return try {
            get<ChinaCustomsValidation>()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCustomsInfoValidation", e, "Checkout")
            null
        }
    }
}
