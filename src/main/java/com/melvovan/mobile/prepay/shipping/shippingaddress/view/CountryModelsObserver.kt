package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.BaseObserver
import com.melvovan.mobile.postpay.ccl.model.CountryModels

/**
 * Watches the country list of CountryRegionStateViewModel for AddressFormFragmentR: once the list
 * has arrived, a form that was asked to validate itself (IS_VALIDATE_FORM) is validated.
 */
class CountryModelsObserver(
    activity: FragmentActivity?,
    private val fragment: AddressFormFragmentR
) : BaseObserver<List<CountryModels>, String?>(activity) {
    override fun onSuccess(data: List<CountryModels>?) {
        try {
            fragment.validateAddressAfterGotCountryList()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onSuccess", e, "Checkout")
        }
    }
}
