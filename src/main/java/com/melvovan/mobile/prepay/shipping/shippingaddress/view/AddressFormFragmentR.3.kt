package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.AddressVerifyRequest
import com.melvovan.mobile.prepay.checkout.model.AddressFormModel
import com.melvovan.mobile.prepay.checkout.model.Field
import com.melvovan.mobile.prepay.checkout.orderreview.view.BaseNetworkErrorFragment
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.shipping.shippingaddress.addresstype.IAddressType
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.DropdownType
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifyAddressListener
import com.melvovan.mobile.prepay.shipping.viewmodel.ShippingAddressFormViewModel
import com.melvovan.mobile.prepay.shipping.viewmodel.ShippingAddressViewModel
import com.melvovan.mobile.prepay.util.setupHtmlText
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.prepay.model.Address
import com.melvovan.mobile.service.prepay.model.ShippingType
import org.koin.core.context.GlobalContext

open class AddressFormFragmentR() : BaseNetworkErrorFragment(), CheckoutComponent,
    VerifyAddressListener {

    // basic info

    private var addressModel: HashMap<String, String> = hashMapOf()

    private lateinit var addressTypeHandler: IAddressType

    private var itemList: ArrayList<TextInputLayout> = arrayListOf()

    private var selectedCountryCode: String? = null

    private var address: Address? = null

    private val addressFormViewModel: ShippingAddressFormViewModel

    val shippingAddressViewModel: ShippingAddressViewModel

    private fun onDeleteClick() {
        try {
            addressTypeHandler.getDeleteDialog(object : OnDialogAction {
                override fun onButton1(dialogFragment: DialogFragment) {
                    try {
                        dialogFragment.dismiss()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onButton1", e, "Checkout")
                    }
                }

                override fun onButton2(dialogFragment: DialogFragment) {
                    try {
                        dialogFragment.dismiss()
                        showLoadingBar()
                        showGrayOverlayDialog()
                        originalAddressId?.let { shippingAddressViewModel.deleteAddress(it) }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onButton2", e, "Checkout")
                    }
                }

                override fun onButton3(dialogFragment: DialogFragment) {
                    try {
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onButton3", e, "Checkout")
                    }
                }
            }).show(childFragmentManager, null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDeleteClick", e, "Checkout")
        }
    }

    /**
     * trigger dropdown validation manually
     *
     */
    protected fun checkDropDown(fields: List<String>? = null) {
        try {
            // Only fields whose edit text is not focusable are checked here, since those are
            // filled by picking from a list rather than typing and so never get a focus-change
            // validation. When fields is non-null, items whose contentDescription is not in it are
            // skipped; null means check every such item.
            for (item in itemList.filter { it.editText?.isFocusable != true }) {
                if (fields != null && !fields.contains(item.contentDescription)) {
                    continue
                }
                // The value to validate depends on the dropdown: country uses the selected country
                // code, region and city use the value stored in selectedCityState for that key,
                // and anything else uses the displayed text.
                val key =
                    when (item.contentDescription) {
                        DropdownType.COUNTRY.key -> {
                            selectedCountryCode
                        }

                        DropdownType.REGION.key,
                        DropdownType.CITY.key -> {
                            addressFormViewModel.selectedCityState[item.contentDescription]?.value
                        }

                        else -> {
                            getEditTextString(item)
                        }
                    }
                val itemKey = item.contentDescription

                val error =
                    addressFormViewModel.validateRegexAndAPI(item.contentDescription as String?, key, context)

                // setErrorEx may still leave item.error null for a non-null message, so the event
                // is logged and the clear below skipped only when an error actually shows on the
                // field.
                if (error != null) {
                    setErrorEx(item, error)
                    // New Relic Log
                    if (item.error != null) {
                        logNewRelicEvent(itemKey as? String, getEditTextString(item), "FRONTEND")
                        continue
                    }
                }
                // Reached when validation passed or when setErrorEx left no visible error, so the
                // field ends with its error cleared.
                setErrorEx(item, null)
            }
            // Runs after the loop so it sees the country field's final error state.
            logCountryNameIfNeeded()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkDropDown", e, "Checkout")
        }
    }

    private fun logCountryNameIfNeeded() {
        try {
            // runCatching swallows any failure here, so a problem building or sending the
            // analytics event never reaches the caller.
            runCatching {
                val countryDropdown =
                    itemList.firstOrNull { it.contentDescription == DropdownType.COUNTRY.key }

                // Only sends an event when the country dropdown is present and shows an error; the
                // country name is taken from its displayed text.
                if (countryDropdown?.error != null) {
                    val analyticsEvent =
                        AnalyticsEvent.Builder()
                            .asName("address form country code validate failed")
                            .withBundle(
                                Bundle().apply { putString("country_name", getEditTextString(countryDropdown)) }
                            )
                            .build()
                    AnalyticsUtil.getInstance().logNewRelicEvent(analyticsEvent)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logCountryNameIfNeeded", e, "Checkout")
        }
    }

    fun jumpToFirstError(itemList: ArrayList<TextInputLayout>) {
        try {
            // The cast throws if activity is null (fragment detached); the surrounding catch then
            // handles it and nothing is focused.
            val inputManager =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides the keyboard for every field before moving focus, so focusing a field with an
            // error does not leave the keyboard up from another.
            itemList.forEach {
                inputManager.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            // Focus goes to the first field in list order whose error is non-blank; if none has
            // one, focus is left unchanged.
            itemList.firstOrNull { it.error?.isNotBlank() == true }?.run { this.editText?.requestFocus() }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("jumpToFirstError", e, "Checkout")
        }
    }

    // in validation, if invalid, display the errors, otherwise, verify the address
    private fun onContinueClick() {
        try {
            // Hides any earlier address candidates so stale suggestions never show next to a new
            // validation result.
            viewBinding.addressCandidateList.visibility = View.GONE

            if (addressFormViewModel.addressType == ShippingType.Shipping) {
                // For shipping addresses, a selected country that differs from the account country
                // code is checked with checkCCLWithShipTo first, and the form is not validated or
                // submitted in this pass. Both codes must be non-blank for the check to trigger,
                // so the non-null assertion below holds.
                val isCurrentCountryCodeNotCCl =
                    selectedCountryCode.isNotNullOrBlank() &&
                            MelvoVanAccountManager.getCountryCode().isNotNullOrBlank() &&
                            selectedCountryCode != MelvoVanAccountManager.getCountryCode()
                if (isCurrentCountryCodeNotCCl) {
                    shippingAddressViewModel.checkCCLWithShipTo(selectedCountryCode!!)
                    return
                }
            }

            // Typed fields are validated first, then the dropdowns, so checkValid sees errors from
            // both before deciding whether to submit.
            validateEachView()
            checkDropDown()

            if (!checkValid(itemList)) {
                jumpToFirstError(itemList)
                return
            }

            // The view model is filled only after validation passes, so invalid input is never
            // sent to verifyAddress.
            populateViewModel()

            // Falls back to "US" when no country is selected. The first callback creates or
            // updates the address from the returned candidates; the second hands off to
            // verifyAddressByLoqate.
            addressFormViewModel.verifyAddress(
                selectedCountryCode ?: "US",
                itemList,
                { candidates ->
                    try {
                        createOrUpdateAddress(candidates)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onContinueClick\$lambda\$0", e, "Checkout")
                    }
                },
                {
                    try {
                        verifyAddressByLoqate()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onContinueClick\$lambda\$1", e, "Checkout")
                    }
                }
            )

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onContinueClick", e, "Checkout")
        }
    }

    //show edit address confirm dialog
    private fun showEditAddressConfirmation(onConfirm: () -> Unit) {
        try {
            DialogUtil.showForceDialog(
                activity,
                EditAddressConfirmationDialog.newInstance(
                    object : OnDialogAction {
                        override fun onButton1(dialogFragment: DialogFragment) {
                            dialogFragment.dismiss()
                        }

                        override fun onButton2(dialogFragment: DialogFragment) {
                            dialogFragment.dismiss()
                            // onConfirm runs only after the dialog is dismissed; the first button
                            // dismisses without confirming and the third does nothing.
                            onConfirm()
                        }

                        override fun onButton3(dialogFragment: DialogFragment) {
                        }
                    }
                ) as AppCompatDialogFragment
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showEditAddressConfirmation", e, "Checkout")
        }
    }

    //verify address by Loqate
    private fun verifyAddressByLoqate() {
        try {
            // The request is built from addressModel, so it holds whatever that map has when this
            // runs.
            val addressVerifyRequest = AddressVerifyRequest(addressModel)
            shippingAddressViewModel.verifyAddress(addressVerifyRequest)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("verifyAddressByLoqate", e, "Checkout")
        }
    }

    private fun initDynamicViews() {
        try {
            // Both the field list and the layout are cleared together so itemList never holds
            // views that are no longer shown.
            itemList.clear()
            viewBinding.addressFormLl.removeAllViews()
            viewBinding.addressNotesContainer.visibility = View.GONE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initDynamicViews", e, "Checkout")
        }
    }

    protected open fun initSetAsDefaultView() {
        try {
            // Visibility is set explicitly on both paths so a reused view never keeps the state
            // from an earlier address type.
            if (!addressTypeHandler.enableSetAsDefault()) {
                viewBinding.addressSetDefault.visibility = View.GONE
                return
            }
            viewBinding.addressSetDefault.visibility = View.VISIBLE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initSetAsDefaultView", e, "Checkout")
        }
    }

    protected open fun updateNotesView(addressFormModel: AddressFormModel?) {
        try {
            // The notes container is only made visible here; when notes are blank it keeps its
            // current visibility, which initDynamicViews sets to GONE.
            if (addressFormModel?.notes.isNotNullOrBlank()) {
                viewBinding.addressNotesContainer.visibility = View.VISIBLE
                viewBinding.addressNotesMessage.movementMethod = LinkMovementMethod.getInstance()
                viewBinding.addressNotesMessage.text = addressFormModel?.notes.toSpannedString()
            }

            // show warning message
            if (address?.orderSubscriptionUsed == true && addressFormViewModel.addressType == ShippingType.Shipping) {
                viewBinding.addressListCannotBeDeleted.root.visibility = View.VISIBLE

                viewBinding.addressListCannotBeDeleted.orderreviewCannotBeDeletedWarningitemErrormessage.apply {
                    val subscriptionListUrl = Paths.getSubscriptionListUrl()
                    val customText = context.getString(R.string.ids_txt_as_cannot_remove_address)
                    text = setupHtmlText(
                        customText.replace("{0}", subscriptionListUrl!!),
                        context, {
                            try {
                                GlobalContext.get().get<MyAccountService>().provideSubscribeListActivityIntent(context)
                                    .apply { context.startActivity(this) }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("updateNotesView\$lambda\$0\$0", e, "Checkout")
                            }
                        }
                    )
                    // A transparent highlight stops the link text from showing a colored flash
                    // when tapped.
                    highlightColor = Color.TRANSPARENT
                    movementMethod = LinkMovementMethod.getInstance()
                }
            } else {
                viewBinding.addressListCannotBeDeleted.root.visibility = View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateNotesView", e, "Checkout")
        }
    }

    private fun scrollToTop(view: FrameLayout) {
        try {
            // Waits 200 ms so the layout is in place before reading view.top; the target offset
            // adds the form layout's top because view.top is relative to that layout.
            viewBinding.addressContainer.postDelayed(
                {
                    try {
                        viewBinding.addressContainer.smoothScrollTo(0,
                            view.top + viewBinding.addressFormLl.top);
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("scrollToTop\$lambda\$0", e, "Checkout")
                    }
                },
                200
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("scrollToTop", e, "Checkout")
        }
    }

    private fun validateForm(field: Field, view: TextInputLayout) {
        try {
            // Validation runs on focus change, which is why checkDropDown handles the
            // non-focusable dropdown fields itself.
            view.editText?.setOnFocusChangeListener { v, hasFocus ->
                validateFormOnFocusChange(
                    view, field, this, v, hasFocus
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("validateForm", e, "Checkout")
        }
    }
}
