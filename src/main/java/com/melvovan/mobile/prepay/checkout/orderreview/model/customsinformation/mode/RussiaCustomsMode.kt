/*
 * Customs mode for Russia: default view and data handler, with RussiaCustomsValidation, which the
 * Kazakhstan mode also uses.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.validation.ICustomsInfoValidation
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.validation.RussiaCustomsValidation
import org.koin.core.component.get

class RussiaCustomsMode : DefaultCustomsMode() {
    /**
     * If Koin cannot supply the validator, the exception is reported through HandleExceptionUtils
     * and callers get null.
     */
    override fun getCustomsInfoValidation(): ICustomsInfoValidation? {
        return try {
            get<RussiaCustomsValidation>()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCustomsInfoValidation", e, "Checkout")
            null
        }
    }
}
