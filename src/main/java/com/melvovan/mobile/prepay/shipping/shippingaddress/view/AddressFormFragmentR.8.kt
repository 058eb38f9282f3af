package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.addTextChangedListener
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.model.AddressFormModel
import com.melvovan.mobile.prepay.checkout.model.Field
import com.melvovan.mobile.prepay.checkout.orderreview.view.BaseNetworkErrorFragment
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.AddressFormTextType
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.DropdownType
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifyAddressListener
import com.melvovan.mobile.prepay.shipping.shippinginfo.ShippingInfoFragment
import com.melvovan.mobile.prepay.shipping.viewmodel.CountryRegionStateViewModel
import com.melvovan.mobile.prepay.shipping.viewmodel.ShippingAddressFormViewModel
import com.melvovan.mobile.prepay.shipping.viewmodel.ShippingAddressViewModel
import com.melvovan.mobile.service.prepay.model.Address

open class AddressFormFragmentR : BaseNetworkErrorFragment(),
    CheckoutComponent, VerifyAddressListener {
    private var address: Address? = null
    private var addressForm: AddressFormModel? = null
    private var selectedCountryCode: String? = null
    private var originalRegionName: String? = null
    private var originalCountryName: String? = null
    private var selectedRegionCode: String? = null
    private var selectedList: Array<String>? = null
    private val popUpTitleMap: Map<String, Int> = HashMap()
    private val countryRegionStateViewModel = CountryRegionStateViewModel()
    /**
     * Shows the country/region picker.
     */
    private fun showCountryRegionPicker(selectedCountryCode: String?) {
        try {
            activity?.let {
                val fragmentManager = it.supportFragmentManager
                val countryRegionFragment = CountryRegionFragment()
                countryRegionFragment.listener = ::setCountry
                countryRegionFragment.setSelected(selectedCountryCode)
                countryRegionFragment.show(fragmentManager, "CountryRegionFragment")
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("showCountryRegionPicker", ex, "Checkout")
        }
    }
    private fun retrieveDataAndShowPicker(key: String, selectedCountryCode: String?) {
        try {
            // This callback runs after the fetch for the given key completes. It ignores its
            // argument and reads the data back from the shared view model.
            val onSuccess: (countryRegionStateViewModel: CountryRegionStateViewModel) -> Unit = { _ ->
                try {
                    if (key == DropdownType.COUNTRY.key) {
                        showCountryRegionPicker(selectedCountryCode)
                    } else {
                        // Non-country pickers open only when the fetched list has at least one
                        // non-empty name. An empty result shows nothing.
                        getDropdownDataList(key, selectedCountryCode)?.let {
                            if (it.isNotEmpty()) {
                                showPicker(key, selectedCountryCode)
                            }
                        }
                    }
                } catch (ex: Exception) {
                    HandleExceptionUtils.handleException("retrieveDataAndShowPicker\$lambda\$0", ex, "Checkout")
                }
            }
            // A key that is not country, region or city fetches nothing, so onSuccess never runs.
            if (key == DropdownType.COUNTRY.key) {
                countryRegionStateViewModel.getCountryList(onSuccess)
            } else if (key == DropdownType.REGION.key) {
                countryRegionStateViewModel.fetchStateList(onSuccess)
            } else if (key == DropdownType.CITY.key) {
                countryRegionStateViewModel.fetchCityList(onSuccess)
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("retrieveDataAndShowPicker", ex, "Checkout")
        }
    }

    private fun showPicker(key: String, selectedCountryCode: String?) {
        try {
            val activity = activity
            // Pickers need a BaseActivity for the toast and the fragment manager. Under any other
            // host the call does nothing.
            if (activity !is BaseActivity<*>) return
            if (key == DropdownType.COUNTRY.key) {
                countryRegionStateViewModel.getCountryList {
                    try {
                        showCountryRegionPicker(selectedCountryCode)
                    } catch (ex: Exception) {
                        HandleExceptionUtils.handleException("showPicker\$lambda\$0\$0", ex, "Checkout")
                    }
                }
            } else {
                val field = addressForm?.fields?.find { it?.key == key }
                val parentField = addressForm?.fields?.find { it?.key == field?.parentKey }
                // A dependent dropdown cannot open until its parent has a selection, except when
                // the parent is the country field. For example, a city picker whose parent is the
                // region shows the "select {0} first" toast with the region title in place of {0}.
                if (parentField != null && parentField.key != "countryCode") {
                    val selectParent = addressFormViewModel.selectedCityState[parentField.key]
                    if (selectParent == null) {
                        // Titles mark required fields with " *". That suffix is stripped so the
                        // toast names the field cleanly. A title without the suffix is used
                        // unchanged.
                        var parentName = parentField.title?.replace(" *", "") ?: parentField.title
                        if (parentName != null) {
                            val string = getString(R.string.ids_err_address_select_tip).replace("{0}", parentName)
                            Utils.showGreenHouseToast(activity, string, ToastError)
                        }
                        return
                    }
                }

                // Cached entries for this key are used when present. An empty or missing cache
                // triggers a fetch, and the picker then opens from the callback.
                val data = addressFormViewModel.cityStateList[key]?.mapNotNull { it.name }?.toTypedArray()
                if (data?.isNotEmpty() != true) {
                    retrieveDataAndShowPicker(key, selectedCountryCode)
                } else {
                    showCityPicker(key, data ?: arrayOf())
                }
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("showPicker", ex, "Checkout")
        }
    }

    private fun showCityPicker(key: String?, data: Array<String>) {
        try {
            // The picker title comes from the field's form title with "*" removed and trimmed. If
            // no field matches, it falls back to popUpTitleMap, which is empty here, so the title
            // can end up null.
            val title = addressForm?.fields?.find { it?.key == key && key != null }?.let {
                it.title?.replace("*", "")?.trim()
            } ?: popUpTitleMap[key]?.let { getString(it) }

            val layout = itemList.find { it.contentDescription == key }
            activity?.let {
                val fragmentManager = it.supportFragmentManager
                val cityPickerFragment = StateCityPickerFragment()
                cityPickerFragment.setOnItemSelected { selectedItem ->
                    try {
                        layout?.let { layout ->
                            layout.editText?.setText(selectedItem)
                            setErrorEx(layout, null)
                        }
                        key?.let {
                            addressFormViewModel.setSelection(key, selectedItem)
                            // The region code is read back after every selection because a region
                            // pick changes it, while other keys leave the stored value as it was.
                            selectedRegionCode = addressFormViewModel.selectedCityState[DropdownType.REGION.key]?.value
                            // Picking a parent value clears the text of its child field, so a city
                            // chosen under the old region is not kept.
                            addressForm?.fields?.find { field -> field?.parentKey == key }?.let { childField ->
                                itemList.find { layout -> layout.contentDescription == childField.key }
                                    ?.let { childLayout ->
                                        childLayout.editText?.setText(null)
                                    }
                            }
                        }
                    } catch (ex: Exception) {
                        HandleExceptionUtils.handleException("showCityPicker\$lambda\$3\$0\$0", ex, "Checkout")
                    }
                }
                cityPickerFragment.setTitle(title)
                cityPickerFragment.setPlaceList(
                    placeList = data.toList(),
                    selected = if (layout == null) null else getEditTextString(layout)
                )
                cityPickerFragment.show(fragmentManager, "CityPickerFragment")
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("showCityPicker", ex, "Checkout")
        }
    }

    protected open fun setCountry(countryName: String, countryCode: String) {
        try {
            // Slot 0 of selectedList holds the country name. If selectedList is null, the country
            // edit text is set to null.
            selectedList?.set(0, countryName)
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("country code by user selected")
                    .withBundle(Bundle().apply {
                        putString("countryName", countryName)
                        putString("countryCode", countryCode)
                    })
                    .build()
            )

            itemList.find { layout -> layout.contentDescription == DropdownType.COUNTRY.key }?.editText?.let { editText ->
                editText.setText(selectedList?.get(0))
            }

            // Only a real country change resets the form: the address keeps just its addressId,
            // the selected region is cleared and the form for the new country is requested.
            // Re-picking the same country keeps everything entered.
            if (selectedCountryCode != countryCode){
                selectedCountryCode = countryCode
                countryCode?.let {
                    address = Address(addressId = address?.addressId)
                    selectedRegionCode = null
                    addressFormViewModel.getAddressForm(selectedCountryCode = countryCode)
                }
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("setCountry", ex, "Checkout")
        }
    }

    private fun getDropdownDataList(key: String, selectedCountryCode: String?): Array<String>? {
        return try {
            val dropdownDataArray = when (key) {
                DropdownType.COUNTRY.key -> countryRegionStateViewModel.countryNameArray
                DropdownType.CITY.key -> countryRegionStateViewModel.getCityList(selectedCountryCode).toTypedArray()
                DropdownType.REGION.key -> countryRegionStateViewModel.getStateList(selectedCountryCode).toTypedArray()
                else -> null
            }

            // Blank names are dropped so the picker never lists empty rows. Keys outside the three
            // dropdown types give null.
            dropdownDataArray?.filter { it.isNotEmpty() }?.toTypedArray()
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getDropdownDataList", ex, "Checkout")
            null
        }
    }

    private val addressFormViewModel = ShippingAddressFormViewModel()
    private val shippingAddressViewModel = ShippingAddressViewModel()
    private lateinit var itemList: ArrayList<TextInputLayout>
    /**
     * Reports whether the user changed anything compared with the loaded address. It returns false
     * if the check throws.
     */
    val edited: Boolean
        get() {
            return try {
                shippingAddressViewModel.checkHasEdited(address, itemList, originalRegionName, selectedCountryCode, originalCountryName, countryRegionStateViewModel, addressForm)
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("getEdited", ex, "Checkout")
                false
            }
        }

    /**
     * Check whether the field type should convert
     * @return true for a dropdown field whose key is not in [dropDownTypeSet], false otherwise
     */
    private fun shouldConvertType(field: Field?): Boolean {
        return try {
            if (field?.type == AddressFormTextType.DROPDOWN.type) {
                if (!dropDownTypeSet.map { it.key }.contains(field?.key)){
                    return true
                }
            }
            false
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("shouldConvertType", ex, "Checkout")
            false
        }
    }

    companion object {
        private val dropDownTypeSet: Array<DropdownType> = arrayOf(
            DropdownType.COUNTRY,
            DropdownType.CITY,
            DropdownType.REGION
        )
        /**
         * Shows the text input and hides the contextual link. With a maxlength, a LengthFilter
         * caps the input and a counter such as "3 / 50" updates after each change. Without one,
         * the counter is hidden.
         */
        private fun applyTextByTypeLayout(layout: FrameLayout, field: Field, layoutView: TextView, paddingLayout: View) {
            try {
                layout.findViewById<View>(R.id.text_input_container).visibility = View.VISIBLE
                layout.findViewById<View>(R.id.text_input_contextual_link).visibility = View.GONE
                val filterTextView = layout.findViewById<TextView>(R.id.input_filter)
                field.maxlength?.let { max ->
                    filterTextView.visibility = View.VISIBLE
                    val editText = layout.findViewById<TextInputEditText>(R.id.input_edit_text)
                    filterTextView.text =
                        "${editText.length()} / $max"
                    editText.filters = arrayOf(InputFilter.LengthFilter(max))
                    layout.findViewById<TextView>(R.id.input_edit_text)
                        .addTextChangedListener(afterTextChanged = { editable ->
                            filterTextView.text = "${editable?.length ?: 0} / $max"
                        })
                } ?: run {
                    filterTextView.visibility = View.GONE
                }
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("getTextByType\$lambda\$0\$1\$0\$0", ex, "Checkout")
            }
        }
    }

    override fun onBackPressed() {
        try {
            super.onBackPressed()
            // When there are back-stack entries, the top fragment is inspected before popping. For
            // ShippingInfoFragment a "back" click is logged with its country code; otherwise the
            // activity title is refreshed. With an empty back stack the navigation handler runs
            // instead.
            if (parentFragmentManager.backStackEntryCount > 0) {
                parentFragmentManager.fragments.lastOrNull().let {
                    if (it is ShippingInfoFragment) {
                        it.countryCode?.let { countryCode ->
                            OrderReviewViewModelR.logClickEvent(
                                "back",
                                "shipping information",
                                countryCode
                            )
                        }
                    } else {
                        updateActivityTitle()
                    }
                }
                parentFragmentManager.popBackStack()
            } else {
                navigationClick()
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onBackPressed", ex, "Checkout")
        }
    }
}
