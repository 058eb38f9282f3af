/*
 * Collects a customer's first name, last name, phone number and email, and for the
 * "Alipay_Konbini" payment type also a convenience store, then sends them as a BindingRequest to
 * bind a payment account. newInstance stores the argument bundle and callback. onViewCreated then
 * wires clear buttons, focus validation and text watchers for the four fields, prefills them from
 * the order review model and starts observing the bind result. A tap on the save button runs
 * checkAllFieldsBeforeSave, and only when it passes does updateUserPaymentInfo build the request
 * for PaymentMethodListViewModel.bindAccount; the result returns through bindingAccountResult, a
 * response going to the callback and an error to an error toast. paymentSubtypeSelected is shared
 * state written by the store selector and read by both the save check and the request.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.remember
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.mobile.base.legacy.base.BaseCenterTitleWithoutBottomNavActivity
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.FragmentPaymentAccountFiledsCollectDrawerBinding
import com.melvovan.mobile.prepay.payment.paymentmethod.model.AccountPrefilledData
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingRequest
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingResponse
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentSubType
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.icl.KonbiniSelector
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.BaseObserver
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.PaymentMethodListViewModel
import java.util.regex.Pattern
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

class PaymentAccountFieldCollectFragment : BaseFieldCollectFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; binding throws outside
     * that window, so delayed work uses _binding with a safe call instead.
     */
    private var _binding: FragmentPaymentAccountFiledsCollectDrawerBinding? = null
    val binding get() = _binding!!
    /**
     * Set only through newInstance; receives the BindingResponse after a successful bind.
     */
    private var callback: AccountCreatedCallBack? = null
    /**
     * Store chosen in the konbini selector; stays null until the user picks one, and for every
     * other payment type.
     */
    private var paymentSubtypeSelected: String? = null
    private val paymentMethodListViewModel: PaymentMethodListViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class's returned view is discarded; the layout inflated below is what this
        // fragment shows.
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentPaymentAccountFiledsCollectDrawerBinding.inflate(
            LayoutInflater.from(context), container,
            false
        )
        binding.root.background = null
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Sets the screen title from PAY_WITH_TITLE on every resume, falling back to an empty title;
     * under any other activity type the safe cast makes this a no-op.
     */
    override fun onResume() {
        super.onResume()
        (activity as? BaseCenterTitleWithoutBottomNavActivity)?.updateTitle(
            arguments?.getString(PAY_WITH_TITLE) ?: ""
        )
    }

    private fun initViews() {
        binding.filledField.setOnClickListener(object :DebouncedOnClickListener(){
            override fun onDebouncedClick(v: View) {
                // Any exception inside the click handler is swallowed, so a failure leaves the
                // screen as it was instead of crashing.
                runCatching {
                    if (checkAllFieldsBeforeSave()) {
                        updateUserPaymentInfo()
                        // Disabling the button for 3300 ms after a request is sent keeps repeated
                        // taps from sending more bind requests in that window; the re-enable goes
                        // through _binding, so it does nothing if the view was destroyed
                        // meanwhile.
                        binding.filledField.isEnabled = false
                        binding.filledField.postDelayed({
                            _binding?.filledField?.isEnabled = true
                        }, 3300)
                    } else {
                        Timber.d("Filled Validate Failure")
                    }
                }
            }
        })
        // The watchers are attached before populateFields, so any text populateForm writes into
        // the fields passes through afterTextChanged and sets their clear buttons.
        setClearButton()
        setFocusChangeListener()
        setTextWatcher()
        populateFields()
        initObserver()
    }

    private fun populateFields() {
        // orderReviewViewModel is optional; when it or its prefilled data is null the four fields
        // are left as they are.
        val userInfo: AccountPrefilledData? = orderReviewViewModel?.getAccountPrefilledData()
        userInfo?.let {
            populateForm(
                binding.fieldPhoneNumber.inputEditText,
                binding.fieldFirstName.inputEditText,
                binding.fieldSecondName.inputEditText,
                binding.filedEmail.inputEditText,
                userInfo
            )
        }

        // if it is adyen KonbiniStores
        if (isAdyenKonbiniStores()) {
            binding.konbiniSelector.visibility = View.VISIBLE
            // A missing or empty sub-type list becomes null here, which hides the selector below.
            val paymentSubTypes = arguments?.getParcelableArrayList<PaymentSubType>(PAYMENT_SUB_TYPES_PARAM)?.toList()?.takeIf { it.isNotEmpty() }
            if (paymentSubTypes != null) {
                binding.konbiniSelector.setContent {
                    ICLTheme {
                        // The selector starts at index -1, and paymentSubtypeSelected changes only
                        // when onSelect fires; remember keyed on the fragment keeps one onSelect
                        // lambda across recompositions.
                        KonbiniSelector(selectedIndex = -1,
                            list = paymentSubTypes,
                            onSelect = remember(this) {
                                { paymentSubtypeSelected ->
                                    this.paymentSubtypeSelected = paymentSubtypeSelected
                                    Timber.i("paymentSubtype: ${this.paymentSubtypeSelected}")
                                }
                            })
                    }
                }
            } else {
                // With the selector hidden for a konbini payment, paymentSubtypeSelected stays
                // null, so checkAllFieldsBeforeSave stops every save at the store check.
                binding.konbiniSelector.visibility = View.GONE
            }
        } else {
            binding.konbiniSelector.visibility = View.GONE
        }
    }

    private fun initObserver() {
        activity?.let {
            // Observing with viewLifecycleOwner ties the observer to the current view, so it stops
            // at onDestroyView and is added again with the next view; nothing is observed while
            // the fragment has no activity.
            paymentMethodListViewModel.bindingAccountResult.observe(
                viewLifecycleOwner,
                object : BaseObserver<BindingResponse, String>(it) {
                    override fun onSuccess(data: BindingResponse?) {
                        runCatching {
                            // A null response or a missing callback is skipped silently;
                            // exceptions from the callback are logged, not rethrown.
                            data?.let { callback?.onAccountCreated(it) }
                        }.onFailure {
                            Timber.i("error: $it")
                        }
                    }

                    override fun onGetErrorMessage(msg: String) {
                        runCatching {
                            // getErrorMsg receives the server message together with the app's
                            // server-unavailable text, and whatever it returns is shown as an
                            // error toast.
                            showBindAccountErrorMsg(
                                PaymentMethodListViewModel.getErrorMsg(
                                    msg,
                                    getString(R.string.ids_global_app_server_unavailable)
                                )
                            )
                        }.onFailure {
                            Timber.i("error: $it")
                        }
                    }
                })
        }
    }

    private fun setClearButton() {
        setClearButton(binding.fieldFirstName.outlinedTextField, binding.fieldFirstName.inputEditText, binding.fieldFirstName.clearButton)
        setClearButton(binding.fieldSecondName.outlinedTextField, binding.fieldSecondName.inputEditText, binding.fieldSecondName.clearButton)
        setClearButton(binding.fieldPhoneNumber.outlinedTextField, binding.fieldPhoneNumber.inputEditText, binding.fieldPhoneNumber.clearButton)
        setClearButton(binding.filedEmail.outlinedTextField, binding.filedEmail.inputEditText, binding.filedEmail.clearButton)

    }

    /**
     * Clearing the text also fires the field's watcher with blank text; hideClearButton then sets
     * the end icon from the layout's current error.
     */
    private fun setClearButton(outlinedTextField: TextInputLayout, editText: TextInputEditText, clearButton: ImageView) {
        clearButton.setOnClickListener {
            runCatching {
                editText.text?.clear()
                hideClearButton(outlinedTextField, clearButton)
            }
        }
    }

    private fun hideClearButton(outlinedTextField: TextInputLayout, clearButton: ImageView) {
        clearButton.isEnabled = false
        clearButton.visibility = View.GONE
        // Resource id 0 tells setCompoundDrawablesRelativeWithIntrinsicBounds to draw nothing, so
        // a field without an error loses its end icon while one with an error keeps the error
        // mark.
        val statusDrawable: Int = if (outlinedTextField.error == null) {
            //success
            0 //0 is like null
        } else {
            //error
            R.drawable.checkout_icon_error
        }
        outlinedTextField.editText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            statusDrawable,
            0
        )
    }

    /**
     * The clear icon is drawn as the edit text's end drawable as well as making the clearButton
     * view visible.
     */
    private fun showClearButton(editText: TextInputEditText, clearButton: ImageView) {
        clearButton.isEnabled = true
        clearButton.visibility = View.VISIBLE
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.drawable.icon_clear_button,
            0
        )
    }

    /**
     * Phone and email pass a separate message for an empty field; the two name fields pass null
     * there, so their single message covers both empty and malformed input.
     */
    private fun setFocusChangeListener() {
        setFocusChangeListener(
            binding.fieldFirstName.outlinedTextField,
            binding.fieldFirstName.inputEditText,
            binding.fieldFirstName.inputLayoutExplanation,
            binding.fieldFirstName.clearButton,
            getString(R.string.ids_err_first_name_required),
            "${getString(R.string.ids_lbl_first_name)} *",
            "John",
            null,
            FIRST_NAME_PATTERN
        )
        setFocusChangeListener(
            binding.fieldSecondName.outlinedTextField,
            binding.fieldSecondName.inputEditText,
            binding.fieldSecondName.inputLayoutExplanation,
            binding.fieldSecondName.clearButton,
            getString(R.string.ids_err_last_name_required),
            "${getString(R.string.ids_lbl_last_name)} *",
            "Smith",
            null,
            LAST_NAME_PATTERN
        )
        setFocusChangeListener(
            binding.fieldPhoneNumber.outlinedTextField,
            binding.fieldPhoneNumber.inputEditText,
            binding.fieldPhoneNumber.inputLayoutExplanation,
            binding.fieldPhoneNumber.clearButton,
            getString(R.string.ids_txt_konbini_phone_error),
            "${getString(R.string.ids_txt_phone_number)} *",
            "1 555 555 5555",
            getString(R.string.ids_err_phone_number_required),
            PHONE_NUMBER_PATTERN
        )
        setFocusChangeListener(
            binding.filedEmail.outlinedTextField,
            binding.filedEmail.inputEditText,
            binding.filedEmail.inputLayoutExplanation,
            binding.filedEmail.clearButton,
            getString(R.string.ids_txt_email_error),
            "${getString(R.string.ids_lbl_email_address)} *",
            "xxxx@xxxx.xxx",
            getString(R.string.ids_txt_err_email_required),
            EMAIL_PATTERN
        )
    }

    private fun setFocusChangeListener(
        holder: TextInputLayout,
        editText: TextInputEditText,
        explainTextView: TextView,
        clearButton: ImageView,
        errorText: String,
        hintTextFocused: String,
        hintTextUnFocused: String,
        errorTextNullError: String?=null,
        pattern: Pattern? = null
    ) {
        // The starred hint is set once here, whatever the focus; focus changes below never swap
        // it.
        holder.hint = hintTextFocused
        editText.setOnFocusChangeListener { _, hasFocus ->
            //focus
            if (hasFocus) {
                // Gaining focus wipes any earlier error and its icon so the user edits without
                // them; the clear button appears only if the field already has text.
                holder.isErrorEnabled = false
                holder.error = null
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                explainTextView.visibility = View.GONE
                if (editText.text.isNullOrBlank()) {
                    hideClearButton(holder, clearButton)
                } else {
                    showClearButton(editText, clearButton)
                }
            } else {
                //focusOut
                clearButton.isEnabled = false
                clearButton.visibility = View.GONE
                // Losing focus hides the clear button and validates the trimmed text; a pass sets
                // nothing, leaving the error that was cleared when focus arrived.
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                // validate
                if (!validInputField(trimInput(editText), pattern)) {
                    clearButton.isEnabled = false
                    editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.checkout_icon_error, 0
                    )
                    holder.isErrorEnabled = true
                    // Blank input gets the empty-field message when one was passed, otherwise the
                    // format message; e.g. a phone field holding "090-1234-5678" (13 characters)
                    // fails the 10 to 11 character pattern and shows the konbini phone error,
                    // while an empty one shows the phone-required text.
                    holder.error = if (editText.text.isNullOrBlank() && errorTextNullError != null){
                        errorTextNullError
                    } else {
                        errorText
                    }
                }
            }
        }
    }

    /**
     * Trims whitespace at both ends and returns "" if reading the text throws, so callers never
     * get null from it.
     */
    private fun trimInput(textInputEdit: TextInputEditText): String? {
        return runCatching {
            textInputEdit.text.toString().trim()
        }.getOrElse { "" }
    }

    /**
     * With no pattern every value passes. With a pattern the value must be non-blank and the
     * pattern must match the whole string, not just part of it; an exception counts as a failure.
     */
    private fun validInputField(fieldValue: String?, pattern: Pattern? = null): Boolean {
        return runCatching {
            if (pattern != null) {
                fieldValue.isNotNullOrBlank() && pattern.matcher(fieldValue.orEmpty()).matches()
            } else {
                true
            }
        }.getOrElse { false }
    }

    private fun setTextWatcher() {
        setTextWatcher(
            binding.fieldFirstName.outlinedTextField,
            binding.fieldFirstName.inputEditText,
            binding.fieldFirstName.inputLayoutExplanation,
            binding.fieldFirstName.clearButton
        )
        setTextWatcher(
            binding.fieldSecondName.outlinedTextField,
            binding.fieldSecondName.inputEditText,
            binding.fieldSecondName.inputLayoutExplanation,
            binding.fieldSecondName.clearButton
        )
        setTextWatcher(
            binding.fieldPhoneNumber.outlinedTextField,
            binding.fieldPhoneNumber.inputEditText,
            binding.fieldPhoneNumber.inputLayoutExplanation,
            binding.fieldPhoneNumber.clearButton
        )
        setTextWatcher(
            binding.filedEmail.outlinedTextField,
            binding.filedEmail.inputEditText,
            binding.filedEmail.inputLayoutExplanation,
            binding.filedEmail.clearButton
        )
    }

    /**
     * afterTextChanged runs on every edit, including programmatic ones, and resets the field to an
     * editing state: error display off, end icon and explanation hidden, then the clear button
     * shown for non-blank text or hidden for blank text.
     */
    private fun setTextWatcher(
        holder: TextInputLayout,
        editText: TextInputEditText,
        explainTextView: TextView,
        clearButton: ImageView
    ) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Nothing to do
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Nothing to do
            }

            override fun afterTextChanged(s: Editable?) {
                holder.isErrorEnabled = false
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                explainTextView.visibility = View.GONE
                if (editText.text.isNullOrBlank()) {
                    clearButton.isEnabled = false
                    clearButton.visibility = View.GONE
                    // Same icon rule as hideClearButton: no end icon unless the layout still
                    // reports an error.
                    val statusDrawable: Int = if (holder.error == null) {
                        //success
                        0 //0 is like null
                    } else {
                        //error
                        R.drawable.checkout_icon_error
                    }
                    editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        statusDrawable,
                        0
                    )
                } else {
                    clearButton.isEnabled = true
                    clearButton.visibility = View.VISIBLE
                    editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.icon_clear_button,
                        0
                    )
                }
            }
        })
    }

    /**
     * Marks one field as failed and returns false when validInputField rejects fieldValue; on a
     * pass it changes nothing, so an error set earlier stays on the layout.
     */
    private fun continueFieldCheck(
        holder: TextInputLayout,
        editText: TextInputEditText,
        clearButton: ImageView,
        fieldValue: String?,
        errorText: String?,
        errorTextNullError: String? = null,
        pattern: Pattern? = null
    ): Boolean {
        if (!validInputField(fieldValue, pattern)) {
            clearButton.isEnabled = false
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.drawable.checkout_icon_error, 0
            )
            holder.isErrorEnabled = true

            // Blank input prefers errorTextNullError and malformed input prefers errorText, each
            // falling back to the other when its first choice is null. For email, "" shows the
            // email-required text and "abc" shows the email format text.
            if (fieldValue.isNullOrBlank()){
                holder.error =  errorTextNullError ?: errorText
            }else{
                holder.error = errorText ?: errorTextNullError
            }
            return false
        }
        return true
    }

    private fun isAdyenKonbiniStores(): Boolean {
        // Exact, case-sensitive comparison; a missing PAYMENT_TYPE_PARAM counts as not konbini.
        return arguments?.getString(PAYMENT_TYPE_PARAM) == "Alipay_Konbini"
    }

    /**
     * Returns true only when all four fields pass. The store-selection check before the field
     * checks shows a message and returns false when no store is selected.
     */
    private fun checkAllFieldsBeforeSave(): Boolean {
        if (isAdyenKonbiniStores()) {
            if (paymentSubtypeSelected.isNullOrBlank()) {
                showBindAccountErrorMsg(getString(R.string.ids_please_select_convenience_store))
                return false
            }
        }
        continueFieldCheck(
            binding.fieldFirstName.outlinedTextField,
            binding.fieldFirstName.inputEditText,
            binding.fieldFirstName.clearButton,
            trimInput(binding.fieldFirstName.inputEditText),
            getString(R.string.ids_err_first_name_required),
            pattern = FIRST_NAME_PATTERN
        )
        continueFieldCheck(
            binding.fieldSecondName.outlinedTextField,
            binding.fieldSecondName.inputEditText,
            binding.fieldSecondName.clearButton,
            trimInput(binding.fieldSecondName.inputEditText),
            getString(R.string.ids_err_last_name_required),
            pattern = LAST_NAME_PATTERN
        )
        continueFieldCheck(
            binding.filedEmail.outlinedTextField,
            binding.filedEmail.inputEditText,
            binding.filedEmail.clearButton,
            trimInput(binding.filedEmail.inputEditText),
            getString(R.string.ids_txt_email_error),
            getString(R.string.ids_txt_err_email_required),
            pattern = EMAIL_PATTERN
        )
        continueFieldCheck(
            binding.fieldPhoneNumber.outlinedTextField,
            binding.fieldPhoneNumber.inputEditText,
            binding.fieldPhoneNumber.clearButton,
            trimInput(binding.fieldPhoneNumber.inputEditText),
            getString(R.string.ids_txt_konbini_phone_error),
            getString(R.string.ids_err_phone_number_required),
            pattern = PHONE_NUMBER_PATTERN
        )
        // Success is read from each layout's error text, not from the continueFieldCheck return
        // values. Every check runs first so all four fields show their errors at once. A missing
        // konbini store has already returned false above.
        return binding.fieldFirstName.outlinedTextField.error.isNullOrEmpty()
                && binding.fieldSecondName.outlinedTextField.error.isNullOrEmpty()
                && binding.filedEmail.outlinedTextField.error.isNullOrEmpty()
                && binding.fieldPhoneNumber.outlinedTextField.error.isNullOrEmpty()
    }

    /**
     * The click handler calls this only after checkAllFieldsBeforeSave passes; it reads the fields
     * itself, so a call without that check sends whatever text is present. Null text gives a null
     * value.
     */
    fun updateUserPaymentInfo() {
        // All values are trimmed to match the copies that validation ran on.
        val firstName = binding.fieldFirstName.inputEditText.text?.toString()?.trim()
        val lastName = binding.fieldSecondName.inputEditText.text?.toString()?.trim()
        val phoneNumber = binding.fieldPhoneNumber.inputEditText.text?.toString()?.trim()
        val email = binding.filedEmail.inputEditText.text?.toString()?.trim()
        // Only these four values are passed; currency, nickName, nationalIdentificationNumber and
        // phoneNumberPrefix read below are not set here.
        val userPaymentInfo = UserPaymentInfo(
            firstName = firstName,
            lastName = lastName,
            email = email,
            phoneNumber = phoneNumber,
        )
        bindAccountForKonbini(userPaymentInfo)
    }

    private fun bindAccountForKonbini(userPaymentInfo: UserPaymentInfo) {
        // Without a PAYMENT_TYPE_PARAM argument no request is built and nothing is sent, though
        // the save button still stays disabled for its delay.
        arguments?.getString(PAYMENT_TYPE_PARAM)?.let {
            // Country comes from the order's shipping address and may be null; currency falls back
            // to the "currency" preference when userPaymentInfo has none; paymentSubtype is the
            // selected store, null for non-konbini types.
            val bindingRequest = BindingRequest(
                country = orderReviewViewModel?.orderReviewResult?.shippingAddress?.countryCode,
                currency = userPaymentInfo.currency ?: preferenceManager.getStringValue(
                    "currency"
                ),
                nickName = userPaymentInfo.nickName,
                firstName = userPaymentInfo.firstName,
                lastName = userPaymentInfo.lastName,
                userEmail = userPaymentInfo.email,
                phoneNumber = userPaymentInfo.phoneNumber,
                nationalIdentificationNumber = userPaymentInfo.nationalIdentificationNumber,
                returnUrl = "/binding_redirect",
                accountBindingReturnUrl = null,
                paymentType = it,
                paymentSubtype = paymentSubtypeSelected,
                phoneNumberPrefix = userPaymentInfo.phoneNumberPrefix
            )
            // The response arrives later through bindingAccountResult and is handled by the
            // observer set up in initObserver.
            paymentMethodListViewModel.bindAccount(bindingRequest)
        }
    }

    /**
     * Nothing is shown while the fragment is detached; the toast is placed at the fragment root's
     * top edge.
     */
    private fun showBindAccountErrorMsg(msg: String) {
        activity?.let {
            ToastMessageView(it).apply {
                setMessage(msg)
                toastVariation = ToastError
            }.show(
                activity,
                getScreenTopOffset()
            )
        }
    }

    /**
     * Takes the top of the root view's visible rectangle in global coordinates as the y offset
     * handed to the toast.
     */
    private fun getScreenTopOffset(): Int {
        val rect = Rect()
        binding.root.getGlobalVisibleRect(rect)
        return rect.top
    }


    companion object {
        /**
         * Argument keys for the bundle given to newInstance; PAYMENT_TYPE_PARAM also decides
         * konbini mode and is sent as paymentType.
         */
        const val PAYMENT_TYPE_PARAM = "paymenttype"
        const val SHIPPING_COUNTRY_CODE_PARAM = "shippingCountryCode"
        const val PAYMENT_SUB_TYPES_PARAM = "paymentSubTypes"
        const val PAY_WITH_TITLE = "pay_with_title"

        val ENGLISH_CHARACTER_PATTERN: Pattern = Pattern.compile("^[a-zA-Z][a-zA-Z\\s]+\$")
        /**
         * Both name patterns accept any single-line string with a non-space character: "Ann Lee"
         * passes, while text with an embedded line break fails because "." does not match line
         * terminators.
         */
        val FIRST_NAME_PATTERN: Pattern = Pattern.compile("^\\s*\\S.*\$")
        val LAST_NAME_PATTERN: Pattern = Pattern.compile("^\\s*\\S.*\$")
        /**
         * Ten or eleven characters drawn only from digits, '+' and '-': "09012345678" passes,
         * while spaces or brackets fail.
         */
        val PHONE_NUMBER_PATTERN: Pattern = Pattern.compile("^[-+0-9]{10,11}\$")
        val EMAIL_PATTERN: Pattern = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}")

        /**
         * Creates the fragment with its argument bundle and callback; the callback is kept in a
         * plain field, not in the arguments.
         */
        fun newInstance(
            args: Bundle?,
            accountCreatedCallBack: AccountCreatedCallBack?
        ): PaymentAccountFieldCollectFragment {
            return PaymentAccountFieldCollectFragment().apply {
                arguments = args
                callback = accountCreatedCallBack
            }
        }
    }
}
