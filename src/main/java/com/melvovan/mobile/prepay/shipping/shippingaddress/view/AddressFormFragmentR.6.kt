package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.CityStateItem
import com.melvovan.mobile.prepay.checkout.model.AddressFormModel
import com.melvovan.mobile.prepay.checkout.orderreview.helper.checkCCLWitShipTo
import com.melvovan.mobile.prepay.checkout.orderreview.view.BaseNetworkErrorFragment
import com.melvovan.mobile.prepay.databinding.FragmentAddressFormR2Binding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.AbandonAutoshipDialog
import com.melvovan.mobile.prepay.shipping.domain.NearbyAddressHelper
import com.melvovan.mobile.prepay.shipping.domain.NearbyLocationEntry
import com.melvovan.mobile.prepay.shipping.shippingaddress.actions.ShippingAddressHandler
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifyAddressListener
import com.melvovan.mobile.prepay.shipping.viewmodel.CountryRegionStateViewModel
import com.melvovan.mobile.prepay.shipping.viewmodel.ShippingAddressFormViewModel
import com.melvovan.mobile.prepay.shipping.viewmodel.ShippingAddressViewModel
import com.melvovan.mobile.prepay.track.logNREvent
import com.melvovan.mobile.service.prepay.model.Address
import com.warkiz.widget.SizeUtils
import timber.log.Timber

class AddressFormFragmentR : BaseNetworkErrorFragment(), CheckoutComponent,
    VerifyAddressListener {
    private var selectedCountryCode: String? = null
    private var address: Address? = null
    private lateinit var countryRegionStateViewModel: CountryRegionStateViewModel
    private lateinit var shippingAddressViewModel: ShippingAddressViewModel
    private lateinit var addressFormViewModel: ShippingAddressFormViewModel
    private var shippingAddressHandler: ShippingAddressHandler? = null
    private lateinit var itemList: ArrayList<TextInputLayout>
    private var addressForm: AddressFormModel? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        try {
            super.onActivityCreated(savedInstanceState)
            arguments?.let {
                val addressFormArguments = AddressFormFragmentArgs.fromBundle(it)
                address = addressFormArguments.address
            }
            shippingAddressHandler = ShippingAddressHandler(
                requireActivity(),
                shippingAddressViewModel,
                countryRegionStateViewModel,
                this
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onActivityCreated", e, "Checkout")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentAddressFormR2Binding.inflate(inflater, container, false)
        return viewBinding.root
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            setupListener()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Checkout")
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        try {
            super.onViewStateRestored(savedInstanceState)
            address?.let {
                val parcelableList = ArrayList<Address>()
                it.parcelableInfoAndAddressDetails = null
                it.parcelableDeliveryInfoAndBarcodeLabel = null
                parcelableList.add(it)
                logNREvent(
                    EventType.EDIT_ADDRESS_SURFACE,
                    Bundle().apply {
                        putParcelableArrayList("currentShipToAddress", parcelableList)
                    }
                )
            } ?: logNREvent(EventType.ADD_ADDRESS_SURFACE)
            logNRs(ScreenViewEventSourceType.ADDRESS_FORM_PAGEN)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewStateRestored", e, "Checkout")
        }
    }

    /**
     * Despite the name, always returns true: isValid starts true and is only ever set to true
     * again. validateAddress is called for its side effects (setting field errors), and
     * checkValid(itemList) decides whether the form can be submitted.
     */
    private fun validateEachView(): Boolean {
        var isValid = true
        for (item in itemList) {
            // A field is skipped and its error cleared when it is hidden (except the address
            // category, which is checked even while hidden) or when the form definition marks it
            // as not mandatory. Fields are matched to form definitions by comparing the trimmed
            // key with the trimmed contentDescription.
            if ((!item.isShown && item != viewBinding.addressCategoryF) ||
                addressForm?.fields?.find {
                    it.key?.trim() == item.contentDescription?.trim()
                }?.mandatory == false
            ) {
                isValid = true
                item.error = null
            } else {
                validateAddress(item)
            }
        }
        return isValid
    }

    /**
     * First clears the error on every field, then sets a "please select/enter" error on each
     * listed field that is shown but blank. Only visible fields count, so a hidden picker never
     * blocks submission.
     */
    private fun checkDropDown() {
        // Clearing everything first means an error set earlier by validateEachView on one of these
        // fields is dropped. Only the blank checks below can put it back, so keep this reset
        // before them.
        itemList.forEach {
            setError(
                itemList = itemList,
                key = it.contentDescription,
                addError = null
            )
        }
        if (viewBinding.countryPickerTextInputLayout.isShown
            && viewBinding.countryPickerTextInputLayout.editText?.text.isNullOrBlank()
        ) {
            setError(
                itemList = itemList,
                key = viewBinding.countryPickerTextInputLayout.contentDescription,
                addError = getString(R.string.ids_txt_mobile_general_please_select_your_country)
            )
        }
        if (viewBinding.countryStatePickerTextInputLayout.isShown
            && viewBinding.countryStatePickerTextInputLayout.editText?.text.isNullOrBlank()
        ) {
            setError(
                itemList = itemList,
                key = viewBinding.countryStatePickerTextInputLayout.contentDescription,
                addError = getString(R.string.ids_txt_mobile_general_please_select_your_region)
            )
        }
        if (viewBinding.cityPickerTextInputLayout.isShown
            && viewBinding.cityPickerTextInputLayout.editText?.text.isNullOrBlank()
        ) {
            setError(
                itemList = itemList,
                key = viewBinding.cityPickerTextInputLayout.contentDescription,
                addError = getString(R.string.ids_txt_mobile_general_please_select_your_city)
            )
        }
        // Both city pickers share one message, so whichever of them is on screen reports the same
        // text.
        if (viewBinding.countryCityPickerTextInputLayout.isShown
            && viewBinding.countryCityPickerTextInputLayout.editText?.text.isNullOrBlank()
        ) {
            setError(
                itemList = itemList,
                key = viewBinding.countryCityPickerTextInputLayout.contentDescription,
                addError = getString(R.string.ids_txt_mobile_general_please_select_your_city)
            )
        }
        if (viewBinding.addressCategoryF.isShown
            && viewBinding.addressCategoryF.editText?.text.isNullOrBlank()
        ) {
            setError(
                itemList = itemList,
                key = viewBinding.addressCategoryF.contentDescription,
                addError = getString(R.string.ids_txt_mobile_general_choose_one_address_category)
            )
        }
        if (viewBinding.streetTextInputLayout.isShown
            && viewBinding.streetTextInputLayout.editText?.text.isNullOrBlank()
        ) {
            setError(
                itemList = itemList,
                key = viewBinding.streetTextInputLayout.contentDescription,
                addError = getString(R.string.ids_txt_mobile_autoship_dashboard_address)
            )
        }
        if (viewBinding.zipCodeTextInputLayout.isShown
            && viewBinding.zipCodeTextInputLayout.editText?.text.isNullOrBlank()
        ) {
            setError(
                itemList = itemList,
                key = viewBinding.zipCodeTextInputLayout.contentDescription,
                addError = getString(R.string.ids_txt_ih_general_zip_code_required_error)
            )
        }
        // Both kana fields use one combined "first or last name required" message, so when both
        // are blank they show identical errors.
        if (viewBinding.kanaFirstNameTextInputLayout.isShown
            && viewBinding.kanaFirstNameTextInputLayout.editText?.text.isNullOrBlank()
        ) {
            setError(
                itemList = itemList,
                key = viewBinding.kanaFirstNameTextInputLayout.contentDescription,
                addError = getString(R.string.ids_txt_kana_first_name_or_last_name_required)
            )
        }
        if (viewBinding.kanaLastNameTextInputLayout.isShown
            && viewBinding.kanaLastNameTextInputLayout.editText?.text.isNullOrBlank()
        ) {
            setError(
                itemList = itemList,
                key = viewBinding.kanaLastNameTextInputLayout.contentDescription,
                addError = getString(R.string.ids_txt_kana_first_name_or_last_name_required)
            )
        }
        if (viewBinding.addressFirstAddressF.isShown
            && viewBinding.addressFirstAddressF.editText?.text.isNullOrBlank()
        ) {
            setError(
                itemList = itemList,
                key = viewBinding.addressFirstAddressF.contentDescription,
                addError = getString(R.string.ids_txt_ih_order_cancel_cancel_first_address_required)
            )
        }
        if (viewBinding.addressCityTownF.isShown
            && viewBinding.addressCityTownF.editText?.text.isNullOrBlank()
        ) {
            setError(
                itemList = itemList,
                key = viewBinding.addressCityTownF.contentDescription,
                addError = getString(R.string.ids_txt_shipping_address_edit_address_field_error_message_city2)
            )
        }
        if (viewBinding.addressStateCountyF.isShown
            && viewBinding.addressStateCountyF.editText?.text.isNullOrBlank()
        ) {
            setError(
                itemList = itemList,
                key = viewBinding.addressStateCountyF.contentDescription,
                addError = getString(R.string.ids_txt_ih_order_cancel_cancel_state_required)
            )
        }
        if (viewBinding.addressZIPCodeF.isShown
            && viewBinding.addressZIPCodeF.editText?.text.isNullOrBlank()
        ) {
            setError(
                itemList = itemList,
                key = viewBinding.addressZIPCodeF.contentDescription,
                addError = getString(R.string.ids_txt_ih_general_zip_code_required_error)
            )
        }
    }

    private fun setupObserver() {
        try {
            // Form actions from the view model go to the handler. The handler is null until
            // onActivityCreated has run, and until then actions are dropped silently.
            addressFormViewModel.actionctionDelegate.on(viewLifecycleOwner) += {
                try {
                    shippingAddressHandler?.dispatch(it)
                } catch (e: Exception) {
                    // Every listener body is wrapped separately, so one failing callback is
                    // reported without stopping later events or the other registrations in this
                    // method.
                    HandleExceptionUtils.handleException("setupObserver\$lambda\$0", e, "Checkout")
                }
            }
            orderReviewViewModel.onLoading.on(viewLifecycleOwner) += {
                try {
                    (context as? BaseActivity)?.showGrayOverlayDialog()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setupObserver\$lambda\$1", e, "Checkout")
                }
            }
            orderReviewViewModel.onLoaded.on(viewLifecycleOwner) += {
                try {
                    (context as? BaseActivity)?.dismissGrayOverlayDialog()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setupObserver\$lambda\$2", e, "Checkout")
                }
            }
            // The popup events are shared with other screens, so only entries tagged ADDRESS_FORM
            // are handled here.
            orderReviewViewModel.onPopupShippingInfo.on(viewLifecycleOwner) += { _, entry ->
                try {
                    if (entry == NearbyLocationEntry.ADDRESS_FORM) {
                        navigateToShippingInfo()
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setupObserver\$lambda\$3", e, "Checkout")
                }
            }
            orderReviewViewModel.onPopupPickupAddressMap.on(viewLifecycleOwner) += { address, pair ->
                try {
                    Timber.i("AddressAutoSelector onPopupPickupAddressMap: on AFFR")
                    // The locker-availability check runs before the entry check, so an unavailable
                    // single-locker country goes to shipping info even if the event came from
                    // another entry.
                    if (orderReviewViewModel.isOneLockerCountryAndLockerUnavailable(address)) {
                        navigateToShippingInfo()
                    } else if (pair.second == NearbyLocationEntry.ADDRESS_FORM) {
                        activity?.let { it1 ->
                            NearbyAddressHelper.openPopupPickupAddressMapR(
                                it1,
                                this,
                                pair,
                                address,
                                "",
                                ""
                            )
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setupObserver\$lambda\$4", e, "Checkout")
                }
            }
            // Submit flow. The country is first checked against the cart (checkCCLWitShipTo), and
            // its callback then runs the field checks. The order matters: validateEachView sets
            // per-field errors, checkDropDown then clears all errors and sets only the blank-field
            // ones, and checkValid reads what is left.
            shippingAddressViewModel.onCheckCCLWithShipTo.on(viewLifecycleOwner) += { countryCode ->
                try {
                    activity?.let {
                        // The extra activity != null test repeats the let above. A blank country
                        // code skips the whole submit silently.
                        if (countryCode.isNotNullOrBlank() && activity != null) {
                            checkCCLWitShipTo(countryCode, it) {
                                try {
                                    validateEachView()
                                    checkDropDown()
                                    if (checkValid(itemList)) {
                                        populateViewModel()
                                        // With no selected country, verification falls back to
                                        // "US". The first callback receives a verified address to
                                        // save; the second falls back to Loqate verification.
                                        addressFormViewModel.verifyAddress(selectedCountryCode ?: "US", itemList,
                                            { it2 ->
                                                try {
                                                    createOrUpdateAddress(it2)
                                                } catch (e: Exception) {
                                                    HandleExceptionUtils.handleException("setupObserver\$lambda\$5\$0\$0\$0", e, "Checkout")
                                                }
                                            },
                                            {
                                                try {
                                                    verifyAddressByLoqate()
                                                } catch (e: Exception) {
                                                    HandleExceptionUtils.handleException("setupObserver\$lambda\$5\$0\$0\$1", e, "Checkout")
                                                }
                                            })
                                    } else {
                                        // On failure the view scrolls to the first field that
                                        // carries an error instead of submitting.
                                        jumpToFirstError(itemList)
                                    }
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("setupObserver\$lambda\$5\$0\$0", e, "Checkout")
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setupObserver\$lambda\$5", e, "Checkout")
                }
            }
            // Shown when saving the address affects an autoship. Confirming repeats the update
            // with the received autoship confirmation value. Cancelling logs the cancel and leaves
            // the form with the address the screen was opened with.
            shippingAddressViewModel.onPopupConfirmationDialog.on(viewLifecycleOwner) += {
                try {
                    AbandonAutoshipDialog.newInstance(Bundle().apply {
                        putString(
                            "messageTitle",
                            getString(R.string.ids_txt_autoship_error_title_address)
                        )
                        putString(
                            "message",
                            getString(R.string.ids_txt_autoship_error_content_address)
                        )
                    }, object : OnDialogAction {
                        override fun onConfirm() {
                            shippingAddressHandler?.updateAddress(
                                address_id = this@AddressFormFragmentR.address?.id.toString(),
                                autoship_confirm = it
                            )
                        }

                        override fun onCancel() {
                            onTraceCancelSaveAddress()
                            navigateOutAddForm(address)
                        }
                    }).show(
                        this@AddressFormFragmentR.parentFragmentManager, null
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setupObserver\$lambda\$6", e, "Checkout")
                }
            }
            addressFormViewModel.getAddressFormResult.observe(viewLifecycleOwner) {
                try {
                    it?.let {
                        // Statuses other than SUCCESS and ERROR, such as loading, are ignored, so
                        // no UI change happens for them.
                        when (it.status){
                            ViewData.Status.SUCCESS -> {
                                onGetAddressFormSuccess(it.data)
                            }
                            ViewData.Status.ERROR -> {
                                onGetAddressFormError(it.httpCode)
                            }
                            else -> {}
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setupObserver\$lambda\$7", e, "Checkout")
                }
            }
            addressFormViewModel.onGetStatCityCompleted.observe(viewLifecycleOwner, Observer {
                try {
                    itemList.forEach { inputLayout ->
                        val field = addressForm?.fields?.find { filed ->
                            filed?.key == inputLayout.contentDescription
                        }
                        // Only dropdown fields other than the country are refilled from the cached
                        // city/state selection. The country picker is filled separately. A missing
                        // selection sets null, which clears the text.
                        if (field != null && field.type == "dropdown" && field.key != "countryCode") {
                            val selectCityState: CityStateItem? =
                                addressFormViewModel.selectedCityState[inputLayout.contentDescription]
                            inputLayout.editText?.setText(selectCityState?.name)
                        }
                    }
                    // Validation runs after the dropdown text is restored, so restored values
                    // count as filled.
                    validateAddressAfterGotCountryList()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setupObserver\$lambda\$8", e, "Checkout")
                }
            })
            // All observers below need an activity. If the fragment is detached when this runs,
            // none of them are registered, including the Loqate and address-detail listeners.
            activity?.let { activity ->
                shippingAddressViewModel.deleteAddressResult.observe(
                    viewLifecycleOwner,
                    DeleteAddressObserver(
                        activity,
                        this
                    )
                )
                shippingAddressViewModel.updateAddressResultR.observe(viewLifecycleOwner,
                    UpdateAddressObserver(
                        activity,
                        this
                    )
                )
                shippingAddressViewModel.createAddressResultR.observe(viewLifecycleOwner,
                    CreateAddressObserver(
                        activity,
                        this
                    )
                )
                countryRegionStateViewModel.countryModelsLiveData.observe(
                    viewLifecycleOwner,
                    CountryModelsObserver(
                        activity,
                        this
                    )
                )
                addressFormViewModel.onPopupShortAddressList.on(viewLifecycleOwner) += {
                    try {
                        // A short-address error is shown on the field keyed "deliveryInstruction".
                        // Otherwise the first mapped address fills the form and clears that error;
                        // an empty list does nothing.
                        if (addressFormViewModel.hasShortAddressError(it)) {
                            val msg =
                                getString(R.string.ids_txt_invalid_short_address)
                            setError(
                                itemList = itemList,
                                key = "deliveryInstruction",
                                addError = msg,
                            )
                        } else {
                            it.mappedAddresses?.firstOrNull()?.let {
                                loadAddressFromMap(it)
                                clearError(itemList, "deliveryInstruction")
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("setupObserver\$lambda\$9\$0", e, "Checkout")
                    }
                }
                addressFormViewModel.onPopupAddressList.on(viewLifecycleOwner) += { list ->
                    try {
                        // the first field that pops up the Loqate address candidates for this country
                        val inputLayout = itemList.find {
                            addressFormViewModel.isLoqateAutoPop(
                                it.contentDescription?.toString() ?: "",
                                selectedCountryCode ?: ""
                            )
                        }
                        // Candidates are shown only while the Loqate trigger field has focus, so
                        // results that arrive after the user has moved on are hidden instead of
                        // popping up over another field.
                        if (list.isNotEmpty() && inputLayout != null
                            && inputLayout.editText?.hasFocus() == true
                        ) {
                            // The surface event is logged only when the list goes from hidden to
                            // shown, not on every refresh while it is already open.
                            if (viewBinding.addressCandidateList.visibility == View.GONE) {
                                logNREvent(AnalyticsEvent.EventType.LOQATE_ADDRESS_DROPDOWN_SURFACE, Bundle().apply {
                                    putString("country", selectedCountryCode)
                                })
                            }
                            viewBinding.addressCandidateList.visibility = View.VISIBLE
                            // Up to 6 results wrap their content. From 7 results on, the height is
                            // capped at 254dp and the list scrolls. If the layout params are not
                            // ConstraintLayout params, the null result is assigned.
                            if (list.size < 7) {
                                viewBinding.addressCandidateList.layoutParams =
                                    (viewBinding.addressCandidateList.layoutParams as? ConstraintLayout.LayoutParams)
                                        ?.apply {
                                            height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                                        }
                            } else {
                                viewBinding.addressCandidateList.layoutParams =
                                    (viewBinding.addressCandidateList.layoutParams as? ConstraintLayout.LayoutParams)
                                        ?.apply {
                                            height = SizeUtils.dp2px(
                                                context,
                                                254f
                                            )
                                        }
                            }
                            viewBinding.addressCandidateList.adapter = AddressItemAdapter(
                                addressResultList = list,
                                onAddressItemClick = { addressResult, isLoqateDropdown ->
                                    try {
                                        logNREvent(AnalyticsEvent.EventType.SELECT_LOQATE_ADDRESS, Bundle().apply {
                                            putString("country", selectedCountryCode)
                                        })
                                        addressFormViewModel.getCaptureAddress(
                                            context,
                                            selectedCountryCode ?: "US",
                                            addressResult,
                                            isLoqateDropdown
                                        )
                                        // A Loqate dropdown result is a container that leads to
                                        // more choices, so the list stays open. A final address
                                        // closes it.
                                        viewBinding.addressCandidateList.visibility = if (isLoqateDropdown){
                                            View.VISIBLE
                                        } else {
                                            View.GONE
                                        }
                                    } catch (e: Exception) {
                                        HandleExceptionUtils.handleException("setupObserver\$lambda\$9\$1\$4", e, "Checkout")
                                    }
                                })
                            // Positioning happens after the adapter and height are set, so
                            // placement is based on the current content.
                            repositionAddressCandidateList(inputLayout)
                        } else {
                            viewBinding.addressCandidateList.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("setupObserver\$lambda\$9\$1", e, "Checkout")
                    }
                }
                // Both detail events go through loadAddress; only the fromMap flag tells them
                // apart. isViewJump is passed through unchanged.
                addressFormViewModel.onAddressDetailRetrieved.on(viewLifecycleOwner) += { it, isViewJump ->
                    try {
                        loadAddress(it, fromMap = false, isViewJump = isViewJump)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("setupObserver\$lambda\$9\$2", e, "Checkout")
                    }
                }
                addressFormViewModel.onAddressDetailRetrievedFromMap.on(viewLifecycleOwner) += { it, isViewJump ->
                    try {
                        loadAddress(it, fromMap = true, isViewJump = isViewJump)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("setupObserver\$lambda\$9\$3", e, "Checkout")
                    }
                }
                shippingAddressViewModel.verifyAddressResult.observe(
                    viewLifecycleOwner,
                    VerifyAddressObserver(
                        activity,
                        this
                    )
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setupObserver", e, "Checkout")
        }
    }
}
