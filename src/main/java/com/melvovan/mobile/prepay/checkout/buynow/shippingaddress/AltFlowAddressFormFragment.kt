/*
 * Adapts the shared address form so the country field is shown as fixed and cannot be opened, and
 * fetches the country list through a billing-address variant of the view model call. No shipping
 * info is carried into the form. Each override catches exceptions and reports them under
 * "Checkout" rather than throwing.
 */
package com.melvovan.mobile.prepay.checkout.buynow.shippingaddress

import android.view.View
import android.widget.FrameLayout
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.anko.backgroundColor
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.model.Field
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.DropdownType
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.AddressFormFragmentR
import com.melvovan.mobile.service.prepay.ShippingInfo

open class AltFlowAddressFormFragment : AddressFormFragmentR() {
    /**
     * Always null, so no shipping info is carried into the form from here.
     */
    override fun carriedShippingInfo(): ShippingInfo? {
        return null
    }

    override fun setCountryName(
        item: Field?,
        view: TextInputLayout,
        container: FrameLayout
    ) {
        try {
            super.setCountryName(item, view, container)
            // The base styling runs first, so these changes replace it for the country field only,
            // and other fields keep the base look.
            if (item?.key == DropdownType.COUNTRY.key) {
                container.findViewById<View>(R.id.dropdown_image)
                    .foreground = null
                view.hint = null
                // Empty listener so the country dropdown does not open.
                container.findViewById<View>(R.id.dropdown_button).setOnClickListener { }
                container.findViewById<View>(R.id.dropdown_button).backgroundColor = 0xFFF5F5F5.toInt()
                container.findViewById<View>(R.id.input_edit_text)
                    .background = Utils.getDrawable(context, R.drawable.bg_buy_now_address_form)
            }
        } catch (e: Exception) {
            // An exception in super.setCountryName also skips the country styling above.
            HandleExceptionUtils.handleException("setCountryName", e, "Checkout")
        }
    }

    override fun fetchCountryList() {
        try {
            countryRegionStateViewModel.getNewCountryCityStateListWithBillingAddress()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("fetchCountryList", e, "Checkout")
        }
    }

    companion object {
        /**
         * Returns null if construction throws, after reporting it; AltFlowAddressFormActivity then
         * builds the fragment directly.
         */
        fun newInstance(): AltFlowAddressFormFragment? {
            return try {
                AltFlowAddressFormFragment()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
                null
            }
        }
    }
}
