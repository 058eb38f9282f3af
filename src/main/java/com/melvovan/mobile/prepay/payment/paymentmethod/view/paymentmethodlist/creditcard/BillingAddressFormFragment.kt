package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import android.widget.FrameLayout

import com.google.android.material.textfield.TextInputLayout
import com.melvovan.mobile.prepay.checkout.model.Field
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.TamaraBillingAddressFragment
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.DropdownType

/**
 * Billing address form fragment that reports country selection to a callback
 */
class BillingAddressFormFragment : TamaraBillingAddressFragment() {

    private var onCountrySelected: ((String, String) -> Unit)? = null

    /**
     * Returns the callback invoked when a country is selected
     */
    fun getOnCountrySelected(): ((String, String) -> Unit)? {
        return onCountrySelected
    }

    /**
     * Set callback for when country is selected
     */
    fun setOnCountrySelected(callback: ((String, String) -> Unit)?) {
        onCountrySelected = callback
    }

    override fun setCountryName(field: Field?, view: TextInputLayout, container: FrameLayout) {
        // Only the country field is touched; any other field keeps whatever the base class set.
        if (field?.key == DropdownType.COUNTRY.key) {
            // The country code is stored as the selected name. The text shown is the first entry
            // of selectedList, and an empty list throws here.
            selectedCountryName = selectedCountryCode
            view.editText?.setText(selectedList?.get(0))
        }
    }

    override fun setCountry(countryName: String, countryCode: String) {
        // The base class updates its state first, so the callback sees the country already
        // applied.
        super.setCountry(countryName, countryCode)
        onCountrySelected?.invoke(countryName, countryCode)
    }
}
