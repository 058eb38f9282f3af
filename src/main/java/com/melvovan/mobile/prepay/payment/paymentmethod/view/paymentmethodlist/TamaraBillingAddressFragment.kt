/*
 * Shows a billing address form built on the alt-flow address form. initPage can load a stored
 * address by id before the parent setup runs, and onDestroyView disposes of that request.
 * checkForm and getForm provide validation and the entered values, and getForm tags them as
 * billing. The country field is locked, and the parent's buttons, notes, default toggle and delete
 * notice are hidden.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.textfield.TextInputLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.AddressApi
import com.melvovan.mobile.prepay.checkout.buynow.shippingaddress.AltFlowAddressFormFragment
import com.melvovan.mobile.prepay.checkout.model.AddressFormModel
import com.melvovan.mobile.prepay.checkout.model.Field
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.DropdownType
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.AddressFormFragmentR
import com.melvovan.mobile.service.prepay.model.Address
import com.melvovan.mobile.service.prepay.model.ShippingType

open class TamaraBillingAddressFragment: AltFlowAddressFormFragment() {
    /**
     * Set only after a stored address loads successfully. It stays false when there is no address
     * id or the request fails.
     */
    private var _addressExist = false

    /**
     * Cancels the pending stored-address request, if any.
     */
    private var cancelAddressRequest: (() -> Unit)? = null

    /**
     * Runs the view and dropdown checks first, then returns the item-list validity. Any exception
     * is reported and counts as invalid.
     */
    fun checkForm(): Boolean = try {
        validateEachView()
        checkDropDown()
        AddressFormFragmentR.checkValid(itemList)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("checkForm", e, "Checkout")
        false
    }

    fun getForm(): Map<String, String>? = try {
        // Copies the views into the model before reading it, so the map reflects the current
        // entries.
        populateViewModel()
        addressModel.toMutableMap().apply {
            // Set on a mutable copy, so the returned map always carries the Billing type whatever
            // the model holds.
            put("addressType", ShippingType.Billing.type)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getForm", e, "Checkout")
        null
    }

    override fun setCountryName(field: Field?, view: TextInputLayout, container: FrameLayout) {
        try {
            // Only the country dropdown is locked. Other fields are left untouched.
            if (field?.key == DropdownType.COUNTRY.key) {
                selectedCountryName = selectedCountryCode
                // The shown text is the first entry of selectedList. An empty list throws, and the
                // catch reports it.
                view.editText?.setText(selectedList?.get(0))

                context?.getColor(R.color.ColorTextDisabled)?.let { txtColor ->
                    view.editText?.setTextColor(txtColor)
                }
                container.findViewById<View>(R.id.input_box_background).background = Utils.getDrawable(context, R.drawable.background_wishlist_search_box_disabled)
                // With the dropdown button disabled, the country cannot be changed.
                container.findViewById<View>(R.id.dropdown_button).isEnabled = false
                container.findViewById<View>(R.id.input_edit_text).background = Utils.getDrawable(context, R.drawable.bg_buy_now_address_form)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setCountryName", e, "Checkout")
        }
    }

    fun getAddressExist(): Boolean = try {
        _addressExist
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getAddressExist", e, "Checkout")
        false
    }

    override fun initPage() {
        addressFormViewModel.addressType = ShippingType.Billing
        val addressId = arguments?.getParcelable<Address>("ADDRESS_ID")
        // Load the stored address first; the page is set up once the request finishes either way.
        addressId?.addressId?.let {
            // With no argument address or no id, the parent setup runs at once and no request is
            // made.
            getKoin().get<AddressApi>()
                .getAddressById(it)
                .compose(schedulers())
                .subscribe({ addr ->
                    if (arguments?.getBoolean("allowCountryCodeChange") ?: false ||
                        addr.countryCode == addressId.countryCode) {
                        this.address = addr
                        addressFormViewModel.address = addr
                    }
                    // Runs after the assignment so the parent setup sees the loaded address.
                    superInitPage()
                    _addressExist = true
                }) {
                    // On failure the page is still set up, but _addressExist stays false.
                    superInitPage()
                }.also { cancelAddressRequest = it::dispose }
        } ?: superInitPage()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = try {
        // The parent sets up viewBinding here, so the hiding below must come after this call.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        viewBinding.root.setBackgroundColor(Color.TRANSPARENT)
        // Hides the parent's action buttons, default toggle, notes, separator and delete notice,
        // so only the address fields remain.
        viewBinding.btnContainer.visibility = View.GONE
        viewBinding.addressSetDefault.visibility = View.GONE
        viewBinding.addressNotesContainer.visibility = View.GONE
        viewBinding.separator.visibility = View.GONE
        viewBinding.addressListCannotBeDeleted.root.visibility = View.GONE
        view
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("onCreateView", e, "Checkout")
        null
    }

    /**
     * Left empty so the parent's notes, set-as-default and title updates do nothing on this page.
     */
    override fun updateNotesView(addressFormModel: AddressFormModel?) {
    }

    override fun initSetAsDefaultView() {
    }

    override fun updateActivityTitle() {
    }

    /**
     * Lets the subscription callbacks reach the parent initPage, which the override would
     * otherwise shadow.
     */
    private fun superInitPage() {
        super.initPage()
    }

    override fun onDestroyView() {
        // Disposes of a pending address request so its callbacks cannot run page setup after the
        // view is gone.
        cancelAddressRequest?.invoke()
        cancelAddressRequest = null
        super.onDestroyView()
    }
}
