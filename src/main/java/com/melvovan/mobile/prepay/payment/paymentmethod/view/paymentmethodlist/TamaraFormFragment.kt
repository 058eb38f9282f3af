/*
 * Shows a form that collects a phone number and an email for Tamara payment and, optionally, a
 * billing address held in a child TamaraBillingAddressFragment. Each TamaraFormSate emitted by
 * TamaraFormViewModel is passed to render, which refreshes the inputs, error texts, read-only
 * styling and the Continue button, then reacts to the state's TamaraFlow. Continue sends
 * ValidateForm; a later FormVerified state checks the billing form and commits it; an
 * AccountTokenized state pops this screen and hands the account to the AccountTokenizedCallback.
 * The same-as-shipping toggle adds or removes the billing form and keeps the view model's
 * sameAsShippingAddress, shippingAddressId and form in step with it. Nearly every method catches
 * its own exceptions and reports them to HandleExceptionUtils under "Checkout" instead of
 * rethrowing.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CheckedTextView

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseCenterTitleWithoutBottomNavActivity
import com.melvovan.mobile.commons.extentions.getColor
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.ShippingAddressSectionModel
import com.melvovan.mobile.prepay.databinding.FragmentTamaraFormBinding
import com.melvovan.mobile.prepay.mylist.view.ToastError
import com.melvovan.mobile.prepay.mylist.view.ToastMessageView
import com.melvovan.mobile.prepay.payment.isSAorUAE
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.TamaraFlow
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.TamaraFormFailure
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.TamaraFormIntent
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.TamaraFormSate
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.TamaraFormViewModel
import com.melvovan.mobile.service.prepay.model.Address

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import timber.log.Timber

/**
 * Open so subclasses can swap the billing form, the view model and the layout steps. The
 * constructor callback is only a default, because onAttach replaces it whenever the parent
 * fragment or the host context implements AccountTokenizedCallback.
 */
open class TamaraFormFragment(
    var callback: AccountTokenizedCallback? = null,
) : BaseFieldCollectFragment() {
    companion object {
        /**
         * Always marks the arguments with IS_BILLING_ADDRESS_PAGE = true. A passed Bundle is
         * changed in place, and a null one is replaced by a new Bundle. Returns null only if
         * construction throws.
         */
        fun newInstance(
            arguments: Bundle? = null,
            callback: AccountTokenizedCallback? = null
        ): TamaraFormFragment? {
            try {
                return TamaraFormFragment(callback).apply {
                    this.arguments = arguments?.apply {
                        putBoolean("IS_BILLING_ADDRESS_PAGE", true)
                    } ?: Bundle().apply {
                        putBoolean("IS_BILLING_ADDRESS_PAGE", true)
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout"); return null
            }
        }
    }

    protected lateinit var viewBinding: FragmentTamaraFormBinding
    /**
     * The fragment's arguments are passed as a Koin parameter, so the view model is built from the
     * same Bundle that newInstance filled.
     */
    protected open val viewModel: TamaraFormViewModel by viewModel(parameters = { parametersOf(arguments) })

    /**
     * Holds the child billing-address form while it is shown. It stays null when neither
     * loadShippingAddressById nor an unchecking tap on the toggle has run, and handleTamaraFlow
     * treats null as an invalid form.
     */
    protected var billingAddressFragment: TamaraBillingAddressFragment? = null

    override fun onAttach(context: Context) {
        try {
            super.onAttach(context)
            // The parent fragment wins over the host context. If neither implements the interface,
            // the callback given to the constructor is kept.
            if (parentFragment is AccountTokenizedCallback) {
                callback = parentFragment as? AccountTokenizedCallback?
            } else {
                if (context is AccountTokenizedCallback) {
                    callback = context
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onAttach", e, "Checkout")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        try {
            // The binding must be assigned before populateShippingAddress, which writes into it.
            // The fragment's own layoutInflater is used rather than the inflater parameter.
            viewBinding = FragmentTamaraFormBinding.inflate(layoutInflater, container, false)
            populateShippingAddress()
            return viewBinding.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Checkout"); return null
        }
    }

    /**
     * Fills the read-only shipping summary from the order review's shipping address. Nothing
     * changes when the order review result or its address is null.
     */
    private fun populateShippingAddress() {
        try {
            val orderReviewResult = orderReviewViewModel?.orderReviewResult
            orderReviewResult?.shippingAddress?.let { address ->
                viewBinding.billingAddressName.text = ShippingAddressSectionModel.makeName(address)
                viewBinding.billingAddressAddressline1.text = ShippingAddressSectionModel.makeAddress(address)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("populateShippingAddress", e, "Checkout")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            initLayout()
            // Each emitted state goes to render. A failure while rendering one state is reported
            // and does not remove the observer.
            viewModel.state.observe(viewLifecycleOwner) { sate ->
                try {
                    render(sate)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated", e, "Checkout")
                }
            }
            // In edit mode with a known address id, the billing form is loaded straight away for
            // that address. In creation mode it waits for the toggle or for a noBillingAddress
            // state.
            viewModel.state.value?.let { state ->
                if (!state.isTamaraFormCreation && state.addressId != null) {
                    loadShippingAddressById()
                }
            }

            setupSameAsShippingAddressToggleClickListener()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Checkout")
        }
    }

    protected open fun createBillingAddressForm(): TamaraBillingAddressFragment? {
        try {
            return TamaraBillingAddressFragment()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createBillingAddressForm", e, "Checkout")
            return null
        }
    }

    /**
     * Hides the shipping summary and adds a billing form whose ADDRESS_ID argument carries only
     * the state's addressId and countryCode. If createBillingAddressForm returns null, the
     * non-null assertion throws and the catch below reports it.
     */
    protected open fun loadShippingAddressById() {
        try {
            viewBinding.shippingAddressContainer.isVisible = false
            billingAddressFragment = createBillingAddressForm()?.also {
                it.arguments = Bundle().apply {
                    putParcelable(
                        "ADDRESS_ID",
                        Address(addressId = viewModel.state.value?.addressId, countryCode = viewModel.state.value?.countryCode)
                    )
                }
            }
            childFragmentManager.beginTransaction().add(
                R.id.billing_address_fragment_container,
                billingAddressFragment!!,
                null
            ).commit()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadShippingAddressById", e, "Checkout")
        }
    }

    protected open fun setupSameAsShippingAddressToggleClickListener() {
        try {
            // CheckedTextView does not flip its own checked state on a tap, so this listener flips
            // it at the end. The branch is chosen by the state from before the tap.
            viewBinding.sameAsShippingAddressToggle.setOnClickListener {
                try {
                    val checkedTextView = it as CheckedTextView
                    // Checked before the tap means the user is turning same-as-shipping off. A
                    // billing form is added, prefilled with a copy of the shipping address, and
                    // the shipping summary is hidden. Example: checked → tap → form added →
                    // isChecked becomes false → sameAsShippingAddress = false.
                    if (checkedTextView.isChecked) {
                        billingAddressFragment = createBillingAddressForm()?.apply {
                            arguments = Bundle().apply {
                                val addressId =
                                    this@TamaraFormFragment.orderReviewViewModel?.orderReviewResult?.shippingAddress?.let { shippingAddress ->
                                        Address(
                                            addressLine1 = shippingAddress.addressLine1,
                                            addressLine2 = shippingAddress.addressLine2,
                                            addressLine3 = shippingAddress.addressLine3,
                                            countryCode = shippingAddress.countryCode,
                                            firstName = shippingAddress.firstName,
                                            postalCode = if (config.isMENACountryHKCountry(shippingAddress.countryCode)) "" else shippingAddress.postalCode,
                                            phoneNumber = shippingAddress.phoneNumber,
                                            regionName = shippingAddress.regionName,
                                            city = shippingAddress.city,
                                            countryName = shippingAddress.countryName,
                                            deliveryInstruction = shippingAddress.deliveryInstruction
                                        )
                                    }
                                putParcelable("ADDRESS_ID", addressId)
                            }
                        }
                        viewBinding.shippingAddressContainer.isGone = true
                        childFragmentManager.beginTransaction()
                            .add(R.id.billing_address_fragment_container, billingAddressFragment!!, "")
                            .commit()
                    } else {
                        // Unchecked before the tap means the user is turning same-as-shipping back
                        // on. The billing form is detached and the summary shown again, but the
                        // field still refers to that fragment.
                        billingAddressFragment?.let { fragment ->
                            viewBinding.shippingAddressContainer.isVisible = true
                            childFragmentManager.beginTransaction().remove(fragment).commit()
                        }
                        // Goes back to the order's shipping address id and drops any collected
                        // billing form, so a later commit does not send stale billing data.
                        viewModel.shippingAddressId = orderReviewViewModel?.orderShippingAddressId
                        viewModel.form = null
                    }
                    viewBinding.sameAsShippingAddressToggle.isChecked =
                        !viewBinding.sameAsShippingAddressToggle.isChecked
                    // The view model receives the toggle value from after the flip, so it matches
                    // what the user now sees.
                    viewModel.sameAsShippingAddress = viewBinding.sameAsShippingAddressToggle.isChecked
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setupSameAsShippingAddressToggleClickListener", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setupSameAsShippingAddressToggleClickListener", e, "Checkout")
        }
    }

    protected open fun render(state: TamaraFormSate?) {
        try {
            state?.let {
                viewBinding.run {
                    renderPhoneNumberInput(this, it)
                    renderEmailInput(this, it)
                    // The click listener is set again on every render. Each press sends
                    // ValidateForm first and then disables the button for 3300 ms, so quick
                    // repeated taps cannot fire more than one validation.
                    btnContinue.setOnClickListener { _ ->
                        try {
                            onContinuePressed()
                            btnContinue.isEnabled = false
                            btnContinue.postDelayed({
                                try {
                                    btnContinue.isEnabled = true

                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("render", e, "Checkout")
                                }
                            }, 3300)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("render", e, "Checkout")
                        }
                    }
                    // The toggle only exists while creating a payment method. In edit mode it is
                    // hidden, and handleTamaraFlow then always requires a valid billing form.
                    sameAsShippingAddressToggle.isVisible = state.isTamaraFormCreation
                    handleFormEditMode(this, state)
                    handleTamaraFlow(state)
                    // When there is no billing address to copy, the toggle is forced off and
                    // locked, and the billing form is loaded from the state's address id. This
                    // runs on every render whose state matches.
                    if (state.isTamaraFormCreation && state.noBillingAddress) {
                        sameAsShippingAddressToggle.isChecked = false
                        sameAsShippingAddressToggle.isEnabled = false
                        loadShippingAddressById()
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("render", e, "Checkout")
        }
    }

    /**
     * Tips and the sharing note show only in creation mode. In edit mode the phone prefix is
     * greyed to match the disabled input.
     */
    private fun handleFormEditMode(binding: FragmentTamaraFormBinding, state: TamaraFormSate) {
        try {
            binding.apply {
                tvTamaraTips.isVisible = state.isTamaraFormCreation
                tvTamaraNote.isVisible = state.isTamaraFormCreation
                if (!state.isTamaraFormCreation) {
                    textInputLayoutPhone.setPrefixTextColor(ColorStateList.valueOf(requireContext().getColor(R.color.gray_400)))
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleFormEditMode", e, "Checkout")
        }
    }

    private fun handleTamaraFlow(state: TamaraFormSate) {
        try {
            // Reacts to the one-shot flow result in the latest state. Any other flow value is only
            // logged.
            when (val flow = state.tamaraFlow) {
                is TamaraFlow.AccountTokenized -> {
                    // This screen is popped before the callback runs, so the receiver sees the
                    // screen already removed. The account is passed along with the creation flag
                    // so it can tell a new account from an edited one.
                    parentFragmentManager.popBackStack()
                    val account = flow.account
                    callback?.onAccountTokenized(account, state.isTamaraFormCreation)
                }
                TamaraFlow.FormVerified -> {
                    // The billing form must pass validation unless the toggle is both visible and
                    // checked. Example: in edit mode the toggle is hidden, so checkForm must
                    // return true. A missing fragment gives null, which is not true, so the flow
                    // stops.
                    if (!viewBinding.sameAsShippingAddressToggle.isVisible || !viewBinding.sameAsShippingAddressToggle.isChecked) {
                        if (billingAddressFragment?.checkForm() != true) {
                            // billing form missing or invalid: hide the keyboard and stop
                            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                            imm?.hideSoftInputFromWindow(
                                view?.windowToken,
                                InputMethodManager.HIDE_NOT_ALWAYS
                            )
                            return
                        }
                    }
                    // With the toggle on and no billing fragment ever created, form becomes null.
                    // The state's addressId goes to commitForm only when the billing form reports
                    // that the address already exists, and null is sent otherwise.
                    viewModel.form = billingAddressFragment?.getForm()
                    viewModel.commitForm(if (billingAddressFragment?.getAddressExist() == true) state.addressId else null)
                }
                is TamaraFlow.APIError -> {
                    // Any API error shows the same generic "try again" error toast over the
                    // activity.
                    val toast = ToastMessageView(requireContext())
                    toast.setMessage(getString(R.string.ids_try_again).toSpannedString())
                    toast.toastVariation = ToastError
                    toast.show(requireActivity())
                }
                else -> {
                    Timber.w("Nothing is needed to handle.")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleTamaraFlow", e, "Checkout")
        }
    }

    /**
     * Binds the email field and its TextInputLayout to the state: text, listeners, error message,
     * clear button and read-only look.
     */
    private fun renderEmailInput(binding: FragmentTamaraFormBinding, state: TamaraFormSate) {
        try {
            binding.apply {
                etEmail.run {
                    // The state's email is written back only when it differs from the field, so a
                    // render caused by the user's own typing leaves the field and its cursor
                    // alone.
                    if (text.toString() != state.email) {
                        this.setText(state.email)
                    }
                    setOnChangeListener {
                        try {
                            viewModel.handle(TamaraFormIntent.UpdateEmail(it.toString()))
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("renderEmailInput", e, "Checkout")
                        }
                    }
                    // Leaving the field asks the view model to validate the email. Any focus
                    // change redraws the end icon, which shows a clear button only while focused.
                    // This listener uses the state captured when it was set.
                    setOnFocusChangeListener { _, hasFocus ->
                        try {
                            if (!hasFocus) {
                                viewModel.handle(TamaraFormIntent.ValidateEmail)
                            }
                            textInputLayoutEmail.renderClearButton(this, state.email, state.emailError) {
                                try {
                                    viewModel.handle(TamaraFormIntent.UpdateEmail(""))
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("renderEmailInput", e, "Checkout")
                                }
                            }

                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("renderEmailInput", e, "Checkout")
                        }
                    }
                    // Email can be edited only in creation mode. Edit mode also gets a grey box
                    // background below.
                    isEnabled = state.isTamaraFormCreation
                }
                textInputLayoutEmail.run {
                    // Maps the failure to a message. Any failure other than EmailRequired or
                    // EmailInvalid clears the error text.
                    error = when (state.emailError) {
                        TamaraFormFailure.EmailRequired -> getString(R.string.ids_txt_err_email_required)
                        TamaraFormFailure.EmailInvalid -> getString(R.string.ids_please_enter_valid_email_address)
                        else -> null
                    }
                    setBoxBackgroundColor(if (state.isTamaraFormCreation) Color.TRANSPARENT else getColor(R.color.ColorBgGray))
                    renderClearButton(binding.etEmail, state.email, state.emailError) {
                        try {
                            viewModel.handle(TamaraFormIntent.UpdateEmail(""))
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("renderEmailInput", e, "Checkout")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderEmailInput", e, "Checkout")
        }
    }

    /**
     * Mirrors renderEmailInput for the phone field. In addition, the layout prefix comes from
     * state.phonePrefix and the invalid-number message depends on the country.
     */
    private fun renderPhoneNumberInput(binding: FragmentTamaraFormBinding, state: TamaraFormSate) {
        try {
            binding.apply {
                etPhone.run {
                    if (text.toString() != state.phoneNumber) {
                        this.setText(state.phoneNumber)
                    }
                    setOnChangeListener {
                        try {
                            viewModel.handle(TamaraFormIntent.UpdatePhoneNumber(it.toString()))
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("renderPhoneNumberInput", e, "Checkout")
                        }
                    }
                    setOnFocusChangeListener { _, hasFocus ->
                        try {
                            if (!hasFocus) {
                                viewModel.handle(TamaraFormIntent.ValidatePhoneNumber)
                            }
                            textInputLayoutPhone.renderClearButton(this, state.phoneNumber, state.phoneNumberError) {
                                try {
                                    viewModel.handle(TamaraFormIntent.UpdatePhoneNumber(""))
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("renderPhoneNumberInput", e, "Checkout")
                                }
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("renderPhoneNumberInput", e, "Checkout")
                        }
                    }
                    isEnabled = state.isTamaraFormCreation
                }
                textInputLayoutPhone.run {
                    prefixText = state.phonePrefix
                    // Example: PhoneNumberInvalid with countryCode "BH" shows
                    // ids_txt_tamara_phone_bh. If isSAorUAE is true, the SA/UAE message is used,
                    // and any other country gets ids_field_error_phone_number_kr.
                    error = when (state.phoneNumberError) {
                        TamaraFormFailure.PhoneNumberInvalid -> {
                            if (state.countryCode.isSAorUAE()) {
                                getString(R.string.ids_field_error_phone_number_sa_uae)
                            } else {
                                if (state.countryCode == "BH") {
                                    getString(R.string.ids_txt_tamara_phone_bh)
                                } else {
                                    getString(R.string.ids_field_error_phone_number_kr)
                                }
                            }
                        }
                        TamaraFormFailure.PhoneNumberRequired -> getString(R.string.ids_err_phone_required)
                        else -> null
                    }
                    setBoxBackgroundColor(if (state.isTamaraFormCreation) Color.TRANSPARENT else getColor(R.color.ColorBgGray))
                    renderClearButton(binding.etPhone, state.phoneNumber, state.phoneNumberError) {
                        try {
                            viewModel.handle(TamaraFormIntent.UpdatePhoneNumber(""))
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("renderPhoneNumberInput", e, "Checkout")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderPhoneNumberInput", e, "Checkout")
        }
    }

    /**
     * The end icon shows exactly one of two things. While the field is focused and has non-blank
     * text, it is a clear button and the error icon is removed. Otherwise there is no end icon,
     * and the error area is enabled with the error icon only when failure is not None.
     */
    protected fun TextInputLayout.renderClearButton(editText: TextInputEditText, text: String? = null, failure: TamaraFormFailure, onClicked: View.OnClickListener? = null) {
        try {
            if (text.isNotNullOrBlank() && editText.isFocused) {
                setEndIconDrawable(R.drawable.icon_clear_button)
                errorIconDrawable = null
                setEndIconOnClickListener {
                    try {
                        onClicked?.onClick(it)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("renderClearButton", e, "Checkout")
                    }
                }
            } else {
                // The click listener is removed together with the icon, so a hidden clear button
                // cannot still clear the field.
                endIconDrawable = null
                setEndIconOnClickListener(null)
                when (failure) {
                    TamaraFormFailure.None -> {
                        isErrorEnabled = false
                    }
                    else -> {
                        isErrorEnabled = true
                        errorIconDrawable = context.getDrawable(R.drawable.checkout_icon_error)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderClearButton", e, "Checkout")
        }
    }

    protected open fun initLayout() {
        try {
            viewBinding.run {
                // The note starts with a bold label. The HTML bold tags become styling through
                // toSpannedString.
                tvTamaraNote.text = "<b>${getString(R.string.ids_lbl_note)}</b> ${getString(R.string.ids_txt_bill_address_shared_with_tamara)}".toSpannedString()
                // The asterisks appended to the hints mark phone and email as required.
                textInputLayoutPhone.hint = "${getString(R.string.ids_txt_phone_number)} *"
                textInputLayoutEmail.hint = "${getString(R.string.ids_lbl_email)} *"
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initLayout", e, "Checkout")
        }
    }

    /**
     * Only starts validation. The result comes back as a state whose tamaraFlow handleTamaraFlow
     * acts on, so subclasses can override this to add steps before it.
     */
    protected open fun onContinuePressed() {
        try {
            viewModel.handle(TamaraFormIntent.ValidateForm)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onContinuePressed", e, "Checkout")
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            val appTitle = (activity as? BaseCenterTitleWithoutBottomNavActivity)
            val state = viewModel.state.value
            // The title depends on creation versus edit mode at resume time, and a "title"
            // argument replaces either. It is applied only when the host is a
            // BaseCenterTitleWithoutBottomNavActivity.
            var title = if (state?.isTamaraFormCreation == true) getString(R.string.ids_txt_pay_with_tamara)
            else getString(R.string.ids_txt_edit_tamara)
            arguments?.getString("title")?.let { title = it }
            appTitle?.updateTitle(title)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e, "Checkout")
        }
    }
}
