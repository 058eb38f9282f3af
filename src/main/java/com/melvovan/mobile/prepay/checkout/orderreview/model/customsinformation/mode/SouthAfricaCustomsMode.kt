/*
 * Customs mode for South Africa, differing from the default only in its validation,
 * SouthAfricaCustomsValidation resolved through Koin.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.validation.ICustomsInfoValidation
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.validation.SouthAfricaCustomsValidation
import org.koin.core.component.get

class SouthAfricaCustomsMode : DefaultCustomsMode() {
    override fun getCustomsInfoValidation(): ICustomsInfoValidation? {
        // Resolved on every call; a failure is passed to HandleExceptionUtils and null comes back.
        return try {
            get<SouthAfricaCustomsValidation>()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCustomsInfoValidation", e, "Checkout")
            null
        }
    }

}
