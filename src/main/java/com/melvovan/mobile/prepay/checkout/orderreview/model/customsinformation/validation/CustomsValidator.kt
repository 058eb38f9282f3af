package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.validation

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode.CustomsModes
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import org.koin.core.component.get

/**
 * Checks the ID fields of the customs form with the rule of the shipping country's customs mode.
 * init picks the rule; before init, or when the mode has no rule, an ID is valid when not blank.
 */
class CustomsValidator : CheckoutComponent {
    private var validation: ICustomsInfoValidation? = null

    fun init(countryCode: String) {
        validation = try {
            get<CustomsModes>().getCustomsMode(countryCode)?.getCustomsInfoValidation()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Checkout")
            null
        }
    }

    fun getValidation(): ICustomsInfoValidation? = validation

    fun verifyId(id: String): Boolean = validation?.verifyId(id) ?: id.isNotBlank()
}
