package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.api.LoqateVerifyResult
import com.melvovan.mobile.prepay.checkout.model.AddressFormModel
import com.melvovan.mobile.prepay.checkout.orderreview.view.BaseNetworkErrorFragment
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifyAddressDialogFactory
import com.melvovan.mobile.prepay.shipping.domain.convertor.toAddress
import com.melvovan.mobile.prepay.shipping.shippingaddress.addresstype.IAddressType
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.DropdownType
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.VerificationResult
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.VerificationState
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifyAddressListener
import com.melvovan.mobile.prepay.shipping.viewmodel.CountryRegionStateViewModel
import com.melvovan.mobile.prepay.shipping.viewmodel.ShippingAddressFormViewModel
import com.melvovan.mobile.prepay.shipping.viewmodel.ShippingAddressViewModel
import com.melvovan.mobile.service.prepay.model.Address

open class AddressFormFragmentR : BaseNetworkErrorFragment(), CheckoutComponent,
    VerifyAddressListener {

    private var addressForm: AddressFormModel? = null
    private lateinit var addressTypeHandler: IAddressType

    // Stores the id of the address being edited, used to update rather than create
    internal var originalAddressId: String? = null

    private lateinit var countryRegionStateViewModel: CountryRegionStateViewModel
    private lateinit var addressFormViewModel: ShippingAddressFormViewModel
    private lateinit var shippingAddressViewModel: ShippingAddressViewModel

    private lateinit var itemList: ArrayList<TextInputLayout>

    // Address form data collected throughout the session
    private var selectedCountryCode: String? = null
    private var selectedRegionCode: String? = null
    private var addressModel = hashMapOf<String, String>()
    private var address: Address? = null

    private fun navigationClick() {
        // Closing with unsaved edits asks for confirmation first. Only the second button closes
        // the form, the first just dismisses the dialog, and the third does nothing.
        if (edited) {
            LeaveAddressFormDialog
                .newInstance(object : OnDialogAction {
                    override fun onButton1(dialogFragment: DialogFragment) {
                        dialogFragment.dismiss()
                    }

                    override fun onButton2(dialogFragment: DialogFragment) {
                        dialogFragment.dismiss()
                        onAddressFormClosed()
                    }

                    override fun onButton3(dialogFragment: DialogFragment) {
                    }
                })
                .show(childFragmentManager, null)
        } else {
            onAddressFormClosed()
        }
    }

    open fun onAddressFormClosed() {
        finishActivity()
    }

    private fun onUpdateClick() {
        //先校验（即使有城市下拉框）
        validateEachView()
        //特殊校验
        checkDropDown()
        if (checkValid(this.itemList)) {
            populateViewModel()
            //先只管校验，校验通过才处理其他逻辑
            originalAddressId?.let {
                // Only an address with an original id is sent for verification; with no original
                // id nothing is submitted, even when every field is valid. A missing country code
                // falls back to "US".
                val country = selectedCountryCode ?: "US"
                val params = itemList
                addressFormViewModel.verifyAddress(
                    country,
                    params,
                    onVerifySuccessListener = {
                        createOrUpdateAddress(it)
                    },
                    onVerifyEmptyResultListener = {
                        verifyAddressByLoqate()
                    }
                )
            }
        } else {
            // Scrolls to the first field that shows an error.
            jumpToFirstError(itemList)
        }
    }

    fun populateViewModel() {
        for (item in itemList) {
            val viewTag = item.contentDescription?.toString().orEmpty()
            val editTextValue = getEditTextString(item)
            // Fields whose text is null are skipped, so any value already in addressModel for that
            // key stays unchanged.
            if (editTextValue == null) continue
            // The raw text is written first, and the branches below may overwrite it. For example,
            // the country field's text is replaced by selectedCountryCode when one is set.
            addressModel[viewTag] = editTextValue
            when (viewTag) {
                DropdownType.COUNTRY.key -> {
                    selectedCountryCode?.let {
                        addressModel[DropdownType.COUNTRY.key] = it
                    }
                }
                DropdownType.REGION.key -> {
                    // region is chosen from a dropdown
                    addressForm?.fields?.find {
                        it?.key == "regionName" && it.type == "dropdown"
                    }?.run {
                        addressModel[DropdownType.REGION.key] =
                            addressFormViewModel.selectedCityState[viewTag]?.value.orEmpty()
                    } ?: selectedRegionCode?.let { addressModel[DropdownType.REGION.key] = it }
                }
                DropdownType.CITY.key -> {
                    // A dropdown city stores the selected value. A typed city is mapped from its
                    // label to a city name, and the raw text is kept when no match is found.
                    if (addressForm?.fields?.find { it?.key == "city" && it.type == "dropdown" } != null) {
                        addressModel[DropdownType.CITY.key] =
                            addressFormViewModel.selectedCityState[viewTag]?.value.orEmpty()
                    } else {
                        addressModel[DropdownType.CITY.key] = countryRegionStateViewModel.getCityNameByCityLabel(
                            selectedCountryCode,
                            editTextValue
                        ) ?: editTextValue
                    }
                }
            }
        }
    }

    override fun showContentView() {
        viewBinding.addressFormContainer.visibility = View.VISIBLE
    }

    override fun hideContentView() {
        viewBinding.addressFormContainer.visibility = View.GONE
    }

    override fun onErrorRefreshClick() {
        // Skipped when the fragment is detached, since the page setup needs an attached fragment.
        if (!isAdded) {
            return
        }

        // The page is set up again before the country list is fetched.
        initPage() // Reinitialize the page
        fetchCountryList() // Refetch countries
    }

    private fun validateAddress(fields: List<String>? = null) {
        //校验除地区下拉框之外的内容
        validateEachView(fields)

        checkDropDown(fields)

        // Runs even when every field is valid.
        this.jumpToFirstError(this.itemList)
    }

    private fun hideAllError() {
        for (item in itemList) {
            setErrorEx(item, null)
        }
    }

    protected fun validateEachView(fields: List<String>? = null) {
        val validList =
            itemList.filter {
                // Only fields whose edit text can take focus are validated. Others are never given
                // an error here.
                it.editText?.isFocusable == true
            }
        for (item in validList) {
            // A non-null list limits validation to the fields whose content description it
            // contains.
            if (fields != null && item.contentDescription !in fields) continue

            val viewTag = item.contentDescription as String
            setErrorEx(
                item,
                addressFormViewModel.validateRegexAndAPI(
                    viewTag,
                    getEditTextString(item),
                    context
                )
            )
            // Logs one analytics event for each field that fails validation. The "FRONTEND" tag
            // marks it as a client-side check.
            if (item.error != null) {
                logNewRelicEvent(
                    item.contentDescription as? String,
                    getEditTextString(item),
                    "FRONTEND"
                )
            }

            if (item.contentDescription == DropdownType.REGION.key) {
                selectedRegionCode =
                    countryRegionStateViewModel.getRegionCodeByRegionName(
                        selectedCountryCode,
                        getEditTextString(item)
                    )
                // When no code matches the typed region name, the typed text itself is used as the
                // region code.
                if (selectedRegionCode.isNullOrBlank()) {
                    selectedRegionCode = getEditTextString(item)
                }
            }
        }
    }

    private fun logNewRelicEvent(key: String?, state: String?, from: String) {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.ADDRESS_FIELD_ERROR)
                .withBundle(
                    AnalyticsBundleFactory
                        .getAddressFormParam(
                            addressTypeHandler.getAddressType(),
                            key,
                            state,
                            selectedCountryCode,
                            from,
                        )
                ).build()
        )
    }

    private fun logWhenHaveMatchCountryName(countryName: String?, countryCode: String?, isEdit: Boolean) {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName("get country name by country code succeed")
                .withBundle(Bundle().apply {
                    putString("country name", countryName)
                    putString("country code", countryCode)
                    putBoolean("isEdit", isEdit)
                }).build()
        )
    }

    fun handleVerifyResult(data: LoqateVerifyResult?) {
        data?.let {
            context?.apply {
                VerifyAddressDialogFactory.getHandler(
                    this@AddressFormFragmentR,
                    data,
                    addressModel.toAddress(countryRegionStateViewModel),
                    selectedCountryCode
                )?.initVerifyFragment(this, parentFragmentManager)
                    ?: kotlin.run {
                        // When the factory returns no handler for a non-null result, the address
                        // is saved as verified and passed.
                        createOrUpdateAddress(
                            VerificationState.VerifiedByLoqate.value,
                            VerificationResult.Pass.value
                        )
                    }
            }
        } ?: kotlin.run {
            // With no verification result, the address is saved without verification data.
            createOrUpdateAddress()
        }
    }

    private fun createOrUpdateAddress(
        addressRequest: Map<String, String>?,
        needVerify: Boolean = false
    ) {
        // Edit mode depends on the loaded address having an id, not on originalAddressId. In edit
        // mode with no originalAddressId, nothing is sent.
        if (isEditPage()) {
            originalAddressId?.let {
                // The default address is set before the update request is made.
                setDefaultAddress(it)
                shippingAddressViewModel.validateUpdateAddress(
                    it,
                    addressRequest,
                    needVerify
                )
            }
        } else {
            shippingAddressViewModel.validateCreateAddress(addressRequest)
        }
    }

    internal fun isEditPage(): Boolean = address?.addressId != null

    override fun onEditAddressWithSuggest(matchAddress: Address) {
        for ((key, accessor) in keyAccessor) {
            // Blank suggested values are skipped, so they never clear what the user already typed.
            accessor.invoke(matchAddress)?.takeIf { it.isNotNullOrBlank() }?.let { value ->
                val item = itemList.find { it.contentDescription == key }
                if (key == DropdownType.REGION.key) {
                    // show the region name when the suggestion only carries a region code
                    val regionName = countryRegionStateViewModel.getRegionNameByRegionCode(
                        matchAddress.countryCode,
                        value
                    )
                    // Shows the region name when the code can be resolved, and otherwise the
                    // suggested value as it is.
                    item?.editText?.setText(regionName ?: value)
                    // The third argument is false only when the value equals "HK".
                    addressFormViewModel.setSelection(key, regionName ?: value, "HK" != value)
                } else {
                    item?.editText?.setText(value)
                }
            }
        }
        getRegionNameByRegionCodeOrRegionName(address?.countryCode, address?.regionName)
    }
}
