package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.prepay.checkout.orderreview.model.cart.updatequantity.updateCountrySelectionRequest
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddressInterface
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethodInterface

class OrderReviewFragment : BaseNetworkErrorFragment(), CartProductsPreviewAdapter.CheckoutCartProductsPreviewCallback {
    private var shippingZipCode: String? = null
    private var shippingCountryCode: String? = null
    private var orderShippingServiceId: String? = null
    internal var orderShippingAddressId: String? = null
    private var isShippingAddressSelected: Boolean = false
    private lateinit var paymentMethodErrorsAdapter: CheckoutErrorsAdapter

    private fun updatePaymentMethodErrorsView(
        paymentMethodErrorList: MutableList<String>?,
        paymentMethodErrorCodeList: MutableList<Int>?,
        missBillingAddress: Boolean
    ) {
        updatePaymentMethodErrorsList(paymentMethodErrorList, paymentMethodErrorCodeList, missBillingAddress)

        // The container is shown whenever the billing address is missing, even with no server
        // errors, since the list then still holds the re-enter prompt.
        val isErrorsContainerVisible: Boolean = if(missBillingAddress) {
            true
        } else {
            paymentMethodErrorList != null && paymentMethodErrorList.isNotEmpty()
        }

        updatePaymentMethodErrorsVisibility(isErrorsContainerVisible)
    }

    private fun updatePaymentMethodErrorsList(
        paymentMethodErrorList: MutableList<String>? = null,
        paymentMethodErrorCodeList: MutableList<Int>? = null,
        missBillingAddress: Boolean
    ) {
        val list = mutableListOf<String>()
        val codes = mutableListOf<Int?>()
        // With a missing billing address and server errors, the re-enter prompt comes first, then
        // the server messages; codes get -1 for the prompt so each code stays aligned with its
        // message by index. The codes list is built but not handed to the adapter.
        if (missBillingAddress && !paymentMethodErrorList.isNullOrEmpty()) {
            list.add(getString(R.string.reenter_billing_info))
            list.addAll(paymentMethodErrorList.toMutableList())
            codes.add( -1)
            if (paymentMethodErrorCodeList != null) {
                codes.addAll(paymentMethodErrorCodeList.toMutableList())
            }
            paymentMethodErrorsAdapter.setList(list)
            return
        }

        // Missing billing address with no server errors shows only the re-enter prompt.
        if (missBillingAddress) {
            list.add(getString(R.string.reenter_billing_info))
            codes.add( -1)
            paymentMethodErrorsAdapter.setList(list)
        } else {
            // Without a billing-address problem, server errors are shown as given, and an empty or
            // null list clears the adapter.
            if (!paymentMethodErrorList.isNullOrEmpty()) {
                paymentMethodErrorsAdapter.setList(paymentMethodErrorList)
            } else {
                paymentMethodErrorsAdapter.clearList()
            }
        }
    }

    private fun updatePaymentMethodErrorsVisibility(visible: Boolean) {
        if (visible) {
            val paymentMethodPanel = requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod)
            val paymentMethodErrorsContainer = paymentMethodPanel.findViewById<LinearLayout>(R.id.payment_method_errors_container)
            paymentMethodErrorsContainer.visibility = View.VISIBLE
        } else if (!visible) {
            val paymentMethodPanel = requireView().findViewById<View>(R.id.orderreview_panel_paymentmethod)
            val paymentMethodErrorsContainer = paymentMethodPanel.findViewById<LinearLayout>(R.id.payment_method_errors_container)
            paymentMethodErrorsContainer.visibility = View.GONE
        }
    }

    private fun updateShippingAddressView(shippingAddress: ShippingAddressInterface? = null) {
        when (shippingAddress) {
            // With no address, the address id is cleared and payment and shipping method selection
            // are disabled, so nothing downstream can proceed until an address is chosen; the
            // empty-address placeholder replaces the filled card.
            null -> {
                isShippingAddressSelected = false
                orderShippingAddressId = null
                disablePaymentMethod()
                disableShippingMethod()
                requireView().findViewById<View>(R.id.orderreview_panel_pickuplocation).visibility = View.GONE
                requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress)
                    .findViewById<ConstraintLayout>(R.id.orderreview_container_shippingaddressempty).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress)
                    .findViewById<ConstraintLayout>(R.id.orderreview_container_shippingaddress).visibility = View.GONE
                requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress)
                    .findViewById<TextView>(R.id.orderreview_item_defaultaddresslabel).visibility = View.GONE
            }
            else -> {
                isShippingAddressSelected = true
                requireView().findViewById<View>(R.id.orderreview_panel_pickuplocation).visibility = View.GONE
                requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress).visibility = View.VISIBLE
                enableShippingMethod()
                requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress)
                    .findViewById<TextView>(R.id.orderreview_shippingaddress_name).text = "${shippingAddress.addressFullName}"
                requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress)
                    .findViewById<TextView>(R.id.orderreview_shippingaddress_citystatezip).text =
                    "${shippingAddress.addressCity}, " +
                            "${shippingAddress.addressRegionName} " +
                            "${shippingAddress.addressPostalCode}"
                shippingZipCode = shippingAddress.addressPostalCode // Set shipping zipcode by shipping address
                requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress)
                    .findViewById<TextView>(R.id.orderreview_shippingaddress_country).text =
                    "${shippingAddress.addressCountryName}"
                requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress)
                    .findViewById<TextView>(R.id.orderreview_shippingaddress_phoneNumber).text =
                    "${shippingAddress.addressPhoneNumber}"
                requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress)
                    .findViewById<TextView>(R.id.orderreview_shippingaddress_addressline1).text =
                    "${shippingAddress.addressAddressLine1}"
                // Line 2 is optional; its view is hidden when null or empty so no blank row or
                // "null" text appears.
                if (shippingAddress.addressAddressLine2.isNullOrEmpty().not()) {
                    requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress)
                        .findViewById<TextView>(R.id.orderreview_shippingaddress_addressline2).text =
                        "${shippingAddress.addressAddressLine2}"
                    requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress)
                        .findViewById<TextView>(R.id.orderreview_shippingaddress_addressline2).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress)
                        .findViewById<TextView>(R.id.orderreview_shippingaddress_addressline2).visibility = View.GONE
                }
                requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress)
                    .findViewById<ConstraintLayout>(R.id.orderreview_container_shippingaddressempty).visibility = View.GONE
                requireView().findViewById<View>(R.id.orderreview_panel_shippingaddress)
                    .findViewById<ConstraintLayout>(R.id.orderreview_container_shippingaddress).visibility = View.VISIBLE
                // Reset Shipping Service Id only if new shipping country is different from previous country
                shippingCountryCode?.let { shippingCc ->
                    if (shippingCc != shippingAddress.addressCountryCode) {
                        orderShippingServiceId = null
                    }
                }
                // Must be assigned after the comparison above, otherwise the old country is lost
                // and the service id would never be reset.
                shippingCountryCode = shippingAddress.addressCountryCode // Set shippingCountryCode
                // Payment methods are fetched per destination country, so every address change
                // triggers a new lookup.
                getPaymentMethods(shippingAddress.addressCountryCode)
            }
        }
    }

    private fun showProceedDialog(countryName: String?, countryCode: String?) {
        val bundleWithCountryName = Bundle()
        bundleWithCountryName.putString("currentCountryName", countryName)

        // Dialog type 78 is built with the current country name; the action receives the country
        // code to apply if the user proceeds.
        val dialog = DialogFactory.getDialogWithBundle(
            78,
            bundleWithCountryName,
            ProceedDialogAction(this, countryCode),
        )

        DialogUtil.showForceDialog(activity, dialog as AppCompatDialogFragment)
    }

    override fun finishActivity() {
        var readyCheckoutCountryCode = shippingCountryCode
        // A Hong Kong address is reported as "HX" when the account's country code is "HX", so the
        // country selection sent back matches the account rather than the raw address country.
        if (readyCheckoutCountryCode == "HK" &&
            MelvoVanAccountManager.getCountryCode() == "HX") {
            readyCheckoutCountryCode = "HX"
        }

        // Runs before super.finishActivity() so the chosen zip, country and shipping service are
        // pushed while the fragment still holds them; any of the three may be null if no address
        // or method was picked.
        updateCountrySelectionRequest(shippingZipCode, readyCheckoutCountryCode, orderShippingServiceId)
        super.finishActivity()
    }

    private fun updateShippingMethodView(shippingMethod: ShippingMethodInterface? = null, total: String? = null) {
        // Padding is reset first on every call, including the early return when both arguments are
        // null, and re-adjusted only after a method is shown.
        adjustScrollBottomPadding(reset = true)
        if (shippingMethod == null && total == null) return
        if (shippingMethod == null) {
            requireView().findViewById<View>(R.id.orderreview_panel_ordersummary)
                .findViewById<ConstraintLayout>(R.id.orderreview_container_deliverydate).visibility = View.GONE
            requireView().findViewById<View>(R.id.orderreview_panel_ordersummary)
                .findViewById<ConstraintLayout>(R.id.orderreview_container_freeshipping).visibility = View.GONE
        } else {
            requireView().findViewById<View>(R.id.orderreview_panel_ordersummary)
                .findViewById<ConstraintLayout>(R.id.orderreview_container_deliverydate).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.orderreview_panel_ordersummary)
                .findViewById<TextView>(R.id.orderreview_summaryitem_deliverydate).text = shippingMethod.deliveryEstimates
            // Free shipping is detected by exact string match on the formatted total; any other
            // rendering of zero (currency, locale, spacing) leaves the free-shipping row hidden.
            // The row is only ever shown here, never hidden, so a later non-free method keeps it
            // visible unless something else resets it.
            if (shippingMethod.shippingTotal == "$0.00")
                requireView().findViewById<View>(R.id.orderreview_panel_ordersummary)
                    .findViewById<ConstraintLayout>(R.id.orderreview_container_freeshipping).visibility = View.VISIBLE

            // Remembered so finishActivity can report the selected service; it is cleared again if
            // the shipping country changes.
            orderShippingServiceId = shippingMethod.id
            adjustScrollBottomPadding()
        }
    }
}
