package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.api.CityStateItem
import com.melvovan.mobile.prepay.api.SecureCheckoutApiInterfaceV3
import com.melvovan.mobile.prepay.checkout.model.AddressFormModel
import com.melvovan.mobile.prepay.checkout.model.Field
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.view.BaseNetworkErrorFragment
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.shipping.domain.NearbyLocationEntry
import com.melvovan.mobile.prepay.shipping.shippingaddress.addresstype.IAddressType
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.AddressFormTextType
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifyAddressListener
import com.melvovan.mobile.prepay.shipping.shippinginfo.ShippingInfoFragment
import com.melvovan.mobile.prepay.shipping.viewmodel.CountryRegionStateViewModel
import com.melvovan.mobile.prepay.shipping.viewmodel.ShippingAddressFormViewModel
import com.melvovan.mobile.prepay.shipping.viewmodel.ShippingAddressViewModel
import com.melvovan.mobile.service.prepay.model.Address
import com.melvovan.mobile.service.prepay.model.ShippingType
import kotlin.reflect.KProperty1
import org.koin.core.component.get
import timber.log.Timber

// This file shows part 7 of 10 of the class AddressFormFragmentR, the address form screen.
// This part deals with loading addresses into the form, showing errors, saving the default
// address, navigating to shipping info and building the input views for each field.
// Members used here and declared in other parts:
//   val koin
//   private val orderReviewViewModel
//   protected val viewBinding
//   private fun showPicker(key: String?, code: String?)
//   private fun shouldConvertType(field: Field?): Boolean
//   private fun validateAddress(fields: List<String>?)
//   private fun hideAllError()
//   private fun logNewRelicEvent(key: String?, value: String?, from: String)
//   fun isEditPage(): Boolean
open class AddressFormFragmentR : BaseNetworkErrorFragment(),
    CheckoutComponent, VerifyAddressListener {

    companion object {
        // Maps each form field key to the matching Address property.
        private val keyAccessor: Map<String, KProperty1<Address, String?>> = mapOf(
            "addressLine1" to Address::addressLine1,
            "addressLine2" to Address::addressLine2,
            "city" to Address::city,
            "regionName" to Address::regionName,
            "postalCode" to Address::postalCode,
        )
    }

    private var address: Address? = null
    private var addressForm: AddressFormModel? = null
    private lateinit var addressTypeHandler: IAddressType
    private val countryRegionStateViewModel: CountryRegionStateViewModel = get()

    private val addressFormViewModel: ShippingAddressFormViewModel = get()
    private val shippingAddressViewModel: ShippingAddressViewModel = get()

    private var itemList: ArrayList<TextInputLayout> = arrayListOf()
    private var addressModel: HashMap<String, String> = hashMapOf()
    private var selectedCountryCode: String? = null
    private var selectedList: Array<String>? = null

    private fun loadAddress(address: Address, isFromGoogleMap: Boolean, checkAddress: Boolean) {
        try {
            address.run {
                // All five mapped fields null means there is nothing to load, so the form is left
                // untouched, with no validation, focus change or error hiding.
                when {
                    this.addressLine1 == null && this.addressLine2 == null &&
                            this.city == null && this.regionName == null && this.postalCode == null -> {

                    }
                    else -> {
                        // Only the keys that were actually written into the form are passed on for
                        // validation; a null list from a failed load is passed as-is.
                        validateAddress(
                            if (isFromGoogleMap)
                                loadAddressFromMap(this)
                            else loadAddressFromLoqateAPI(this)
                        )
                        // Focus goes to the last input view built, not to the last field that was
                        // filled.
                        itemList.lastOrNull()?.editText?.run {
                            requestFocus()
                        }
                        // Validation above may show errors; when the caller does not want the
                        // address checked, they are cleared again right away.
                        if (!checkAddress) {
                            hideAllError()
                        }
                    }
                }
            }
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("loadAddress", e, "Checkout")
        }
    }

    /**
     * Returns the keys written into the form, or null if anything threw. Keys whose value is null
     * are skipped entirely, so those fields keep their current text.
     */
    private fun loadAddressFromLoqateAPI(address: Address): MutableList<String>? {
        try {
            val result = mutableListOf<String>()
            keyAccessor.forEach { entry ->
                val key = entry.key
                val value = entry.value(address)
                value?.let {
                    var view = itemList.firstOrNull { it.contentDescription == key }
                    // addressLine2 is written even when blank, so an empty second line clears
                    // stale text; every other key is written only when it has content.
                    if (it.isNotNullOrBlank() || key == "addressLine2") {
                        view?.editText?.setText(value)
                        result.add(key)
                    }
                    // Dropdown fields other than countryCode also get their selection set in the
                    // view model, even when the value was blank and the text was not written. The
                    // third argument is false only when the selected country is HK.
                    if (addressForm?.fields?.find { it?.key == key }?.type.equals("dropdown", true)
                        && !addressForm?.fields?.find { it?.key == key }?.key.equals("countryCode", true)
                    ) {
                        addressFormViewModel.setSelection(key, value, selectedCountryCode != "HK")
                    }
                    // The city is stored as a bare CityStateItem built from the value alone,
                    // without matching it against the loaded city list.
                    if (key == "city") {
                        addressFormViewModel.selectedCityState[key] =
                            CityStateItem(cityValue = value)
                        Timber.i(
                            "onAddressDetailRetrieved Set city: $value " +
                                    "keys = ${addressFormViewModel.selectedCityState.keys}"
                        )
                    }
                }
            }
            return result
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("loadAddressFromLoqateAPI", e, "Checkout")
        }
        return null
    }

    /**
     * Same contract as loadAddressFromLoqateAPI, but here addressLine2 is written only when it is
     * not blank. City and region get special handling.
     */
    private fun loadAddressFromMap(address: Address): MutableList<String>? {
        try {
            val result = mutableListOf<String>()
            keyAccessor.forEach { entry ->
                val key = entry.key
                val value = entry.value(address)
                value?.let {
                    var view = itemList.firstOrNull { it.contentDescription == key }
                    if (it.isNotNullOrBlank()) {
                        view?.editText?.setText(value)
                        result.add(key)
                    }
                    if (key == "city") {
                        // A city from the map is kept only if it matches an entry in the loaded
                        // city list. Otherwise its text is cleared and an empty CityStateItem is
                        // stored, even though the key may already be in the returned list.
                        if (addressFormViewModel.isMapCityInTheCityList(value, key)) {
                            var selectedItem = getCityFromAPIMap(addressFormViewModel.cityStateList, key, value)
                            addressFormViewModel.setSelection(key, selectedItem)
                        } else {
                            view?.editText?.setText(null)
                            addressFormViewModel.selectedCityState[key] =
                                CityStateItem()
                        }
                        Timber.i(
                            "onAddressDetailRetrieved Set city: $value " +
                                    "keys = ${addressFormViewModel.selectedCityState.keys}"
                        )
                    }
                    // regionName is always pushed as a selection here, whether or not the field is
                    // a dropdown. The third argument is false only for HK.
                    if (key == "regionName") {
                        addressFormViewModel.setSelection(key, value, selectedCountryCode != "HK")
                        Timber.i(
                            "onAddressDetailRetrieved Set regionName: $value " +
                                    "keys = ${addressFormViewModel.selectedCityState.keys}"
                        )
                    }
                }
            }
            return result
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("loadAddressFromMap", e, "Checkout")
        }
        return null
    }


    /**
     * Moves the candidate list so it starts just below the FrameLayout three parents above the
     * field, by setting its top margin to that container's bottom edge. If that ancestor is not a
     * FrameLayout, or the list has no ConstraintLayout params, nothing changes.
     */
    private fun repositionAddressCandidateList(field: TextInputLayout?) {
        try {
            field?.run {
                (parent.parent.parent as? FrameLayout)?.let { container ->
                    viewBinding!!.addressCandidateList.run {
                        layoutParams = (layoutParams as? ConstraintLayout.LayoutParams)?.also {
                            it.topMargin = container.bottom
                        }
                    }
                }
            }
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("repositionAddressCandidateList", e, "Checkout")
        }
    }

    /**
     * Each key shows only its first message, on the input whose contentDescription matches the
     * key. Keys with no matching view are still logged.
     */
    internal fun updateErrorMessage(errorMap: Map<String, List<String>>) {
        try {
            errorMap.keys.forEach { key ->
                val view = itemList.find { key == it.contentDescription }
                view?.run {
                    setErrorEx(errorMap[key]?.firstOrNull())
                }
                // The logged value is only the first character of the entered value, or null if no
                // value is stored for that key.
                logNewRelicEvent(key, addressModel[key]?.firstOrNull()?.toString(), "BACKEND")
            }
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("updateErrorMessage", e, "Checkout")
        }
    }

    /**
     * The preference is patched only while the set-default checkbox is checked. A null addressId
     * is sent as given.
     */
    internal fun setDefaultAddress(addressId: String?) {
        try {
            if (viewBinding!!.addressSetDefault.isChecked) {
                SecureCheckoutApiInterfaceV3.CustomerPreferences().also {
                    it.defaultAddressId = addressId
                    shippingAddressViewModel.patchCustomerPreferences(it)
                }
            }
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("setDefaultAddress", e, "Checkout")
        }
    }

    private fun navigateToShippingInfo() {
        try {
            try {
                // The fragment's own arguments are copied, so the extras added below do not change
                // this fragment's arguments.
                val bundle = arguments?.let { Bundle(it) } ?: Bundle()
                // The address id is passed as an empty string, not left out.
                bundle.putString("EXTRA_SHIPPING_ADDRESS_ID", "")
                bundle.putString("lastPageTitle", getString(addressTypeHandler.addressTitle))
                bundle.putString("EXTRA_COUNTRY_CODE", selectedCountryCode)
                bundle.putString("EXTRA_ZIP_CODE", SharedShippingRegionalInfo.zipCode)
                ShippingInfoFragment.newInstance(bundle).let {
                    parentFragmentManager.beginTransaction().add(R.id.content_main, it)
                        .addToBackStack("ShippingInfoFragment")
                        .commit()
                }
            } catch (exception: Exception) {
                // A failed transaction is only logged at debug level, and execution goes on to the
                // click logging below.
                Timber.d("openFragment exception $exception")
            }
            // The click event is logged only when a country is selected, even if the navigation
            // above failed.
            selectedCountryCode?.run {
                OrderReviewViewModelR.logClickEvent("switch to pickup address","address form",this)
            }
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("navigateToShippingInfo", e, "Checkout")
        }
    }

    /**
     * Builds the input view for one field, or returns null if building throws. Types that
     * shouldConvertType accepts are built as plain text. Unknown types get the plain inflated
     * layout with no setup.
     */
    private fun getTextByType(context: Context, field: Field?): FrameLayout? = try {
        var type = field?.type
        if (shouldConvertType(field)) {
            type = AddressFormTextType.TEXT.type
        }
        when (type) {
            AddressFormTextType.TEXT.type -> {
                val newInputView = LayoutInflater.from(context)
                    .inflate(R.layout.item_address_form_inputbox, null) as FrameLayout
                // With a non-blank expand-link text, the contextual link is shown and
                // text_input_container is hidden; otherwise the reverse happens.
                field?.expandLinkText?.takeIf { it.isNotNullOrBlank() }?.let {
                    newInputView.findViewById<TextView>(R.id.text_input_contextual_link).let { tv ->
                        tv.text = it
                        tv.isVisible = true
                        tv.setOnClickListener {
                            val popupWindow = LayoutInflater.from(newInputView.context)
                                .inflate(R.layout.layout_template_bullet_point_list, newInputView, false)
                            Utils.showPopupBubble(
                                popupWindow,
                                newInputView,
                                556,
                                tv
                            )
                            val title = popupWindow.findViewById<TextView>(R.id.title)
                            title.text = field?.expandLinkText
                            val bulletPointList = popupWindow.findViewById<LinearLayout>(R.id.bullet_point_list)
                            field?.expandLinkInstructions?.let {
                                // Blank instructions make a GONE TextView that is never added. A
                                // separator follows each added item except the one at the last
                                // index, so skipped blanks can leave a trailing separator or two
                                // separators in a row.
                                it.forEachIndexed { index, text ->
                                    val p = TextView(newInputView.context).apply {
                                        setTextColor(ContextCompat.getColor(this.context, R.color.colorLightGrey))
                                        gravity = Gravity.START or Gravity.CENTER_VERTICAL
                                        isClickable = false
                                        text?.takeIf { it.isNotNullOrBlank() }?.let {
                                            this.text = it
                                        } ?: let {
                                            visibility = View.GONE
                                        }
                                    }
                                    if (p.visibility == View.VISIBLE) {
                                        bulletPointList.addView(p)
                                        if (index >= 0 && index < it.size - 1) {
                                            bulletPointList.addView(LayoutInflater.from(newInputView.context).inflate(R.layout.layout_separator, bulletPointList, false))
                                        }
                                    }
                                }
                            }
                        }
                    }
                    newInputView.findViewById<View>(R.id.text_input_container).visibility = View.GONE
                } ?: run {
                    newInputView.findViewById<TextView>(R.id.text_input_contextual_link).isVisible = false
                    newInputView.findViewById<View>(R.id.text_input_container).isVisible = true
                }

                // The early return skips hiding the explanation view; both paths return the same
                // inflated view.
                field?.instructions?.takeIf { it.isNotNullOrBlank() }?.let {
                    newInputView.findViewById<TextView>(R.id.input_layout_explanation).apply {
                        visibility = View.VISIBLE
                        text = it
                    }
                    return newInputView
                }
                newInputView.findViewById<TextView>(R.id.input_layout_explanation).apply {
                    visibility = View.GONE
                }
                newInputView
            }
            AddressFormTextType.DROPDOWN.type -> {
                val newInputView = LayoutInflater.from(context)
                    .inflate(R.layout.item_address_form_inputbox, null) as FrameLayout
                // Dropdown text cannot be focused or typed into; a value can only be chosen
                // through the dropdown button.
                newInputView.findViewById<TextInputLayout>(R.id.outlinedTextField)
                    .editText?.isFocusable = false

                newInputView.findViewById<View>(R.id.dropdown_button)?.apply {
                    isVisible = true
                    setOnClickListener {
                        try {
                            // The country picked in the form, read from selectedList's first entry
                            // by display name, takes priority over selectedCountryCode. Indexing a
                            // null or empty selectedList is caught by the surrounding handler.
                            val countryCode = countryRegionStateViewModel
                                .getCountryCodeByDisplayName(selectedList?.get(0)) ?: selectedCountryCode
                            showPicker(field?.key, countryCode)
                            itemList.forEach { view -> view.editText?.clearFocus() }
                        }catch (e: Exception) {
                            HandleExceptionUtils.handleException("getTextByType\$lambda\$1\$1\$0", e, "Checkout")
                        }
                    }

                }

                // The pickup-location switch appears only on the countryCode field, for a country
                // where shouldUseILFlow is true, for shipping addresses, and never on the edit
                // page.
                if ((field?.key == "countryCode") &&
                    selectedCountryCode != null &&
                    OrderReviewViewModelR.shouldUseILFlow((selectedCountryCode)!!) &&
                    addressFormViewModel.addressType == ShippingType.Shipping &&
                    !isEditPage()
                ) {
                    newInputView.findViewById<TextView>(R.id.tv_change_to_pickup_location)?.apply {
                        isVisible = true
                        setOnClickListener {
                            try {
                                // The click does nothing while no address has been loaded into
                                // this fragment.
                                address?.run {
                                    val countryCode = selectedCountryCode ?: SharedShippingRegionalInfo.countryCode
                                    // The zip sent with the pickup address comes from PrepayConfig
                                    // for that country, not from the form's postal code.
                                    val zipCode = get<PrepayConfig>().enableILCheckoutFlowWithGenericZipCode(countryCode)

                                    orderReviewViewModel.selectPickupAddress(
                                        ShippingAddress(
                                            zip = zipCode,
                                            countryCode = countryCode
                                        ),
                                        null,
                                        NearbyLocationEntry.ADDRESS_FORM
                                    )
                                }
                            }catch (e: Exception) {
                                HandleExceptionUtils.handleException("getTextByType\$lambda\$1\$2\$0", e, "Checkout")
                            }
                        }
                    }

                } else {
                    newInputView.findViewById<TextView>(R.id.tv_change_to_pickup_location)?.run {
                        isVisible = false
                    }
                }
                newInputView
            }
            else -> {
                LayoutInflater.from(context)
                    .inflate(R.layout.item_address_form_inputbox, null) as FrameLayout
            }
        }
    }catch (e: Exception)
    {
        HandleExceptionUtils.handleException("getTextByType", e, "Checkout")
        null
    }

}
