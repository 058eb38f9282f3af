/*
 * Collects a first name, last name and CPF/CNPJ number for a Boleto payment account, validates
 * them and sends a binding request through PaymentMethodListViewModel. onCreateView inflates the
 * layout, and onViewCreated calls initViews, which attaches clear buttons, focus listeners and
 * text watchers to the three fields, fills in prefilled data and starts observing the binding
 * result. Each field is checked against its pattern when it loses focus, and all three are checked
 * again when the submit button is pressed, where the CPF/CNPJ also goes through validateCpfCnpj. A
 * successful binding is passed to the callback given to newInstance, and a failure is shown as an
 * error toast.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.mobile.base.legacy.base.BaseCenterTitleWithoutBottomNavActivity
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.validateCpfCnpj
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.FragmentPaymentAccountFiledsCollectDrawerBinding
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingRequest
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingResponse
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.BaseObserver
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.PaymentMethodListViewModel
import java.util.regex.Pattern
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

class BoletoFieldCollectFragment : BaseFieldCollectFragment() {

    /**
     * Callback when payment account created from this drawer.
     */
    private var callback: AccountCreatedCallBack? = null
    /**
     * Obtained through the Koin delegate; bindAccountForKonbini sends requests through
     * bindAccount, and initObserver receives the answers from bindingAccountResult.
     */
    private val paymentMethodListViewModel: PaymentMethodListViewModel by viewModel()
    /**
     * Non-null only between onCreateView and onDestroyView; code that can run later, such as the
     * delayed re-enable of the submit button, reads this field with safe calls instead of binding.
     */
    private var _binding: FragmentPaymentAccountFiledsCollectDrawerBinding? = null
    private var paymentSubtypeSelected: String? = null


    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because of
     * the !! on _binding.
     */
    val binding get() = _binding!!

    companion object {

        /**
         * Later code reads the keys "pay_with_title", "paymenttype" and "shippingCountryCode" from
         * args; the callback is stored directly on the new instance.
         */
        fun newInstance(
            args: Bundle?,
            accountCreatedCallBack: AccountCreatedCallBack?
        ): BoletoFieldCollectFragment {
            return BoletoFieldCollectFragment().apply {
                arguments = args
                callback = accountCreatedCallBack
            }
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The value returned by the superclass is discarded, and this fragment's own binding root
        // is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentPaymentAccountFiledsCollectDrawerBinding.inflate(
            LayoutInflater.from(context),
            container,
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
        // Releases the views; a postDelayed callback that fires after this sees null and does
        // nothing.
        _binding = null
    }

    /**
     * The title is refreshed on every resume and becomes an empty string when "pay_with_title" is
     * missing; nothing happens if the host is a different activity type.
     */
    override fun onResume() {
        super.onResume()
        (activity as? BaseCenterTitleWithoutBottomNavActivity)?.updateTitle(
            arguments?.getString("pay_with_title") ?: ""
        )
    }

    private fun initViews() {

        // runCatching swallows any exception thrown by validation or submission, so a failing
        // click leaves no trace beyond what those calls already logged.
        binding.filledField.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                runCatching {
                    if (checkAllFieldsBeforeSave()) {
                        updateUserPaymentInfo()

                        // Keep the button disabled for a while to avoid repeated submissions
                        binding.filledField.isEnabled = false
                        // Re-enables the button after 3300 ms; the safe call covers the case where
                        // the view was destroyed before the delay ran out.
                        binding.filledField.postDelayed({
                            _binding?.filledField?.isEnabled = true
                        }, 3300)

                    } else {
                        Timber.d("Field Validate Failure")
                    }
                }
            }
        })

        // Only the name fields and the user-number (CPF/CNPJ) field are used here; the email and
        // phone rows are hidden.
        with(binding) {
            filedEmail.root.visibility = View.GONE
            fieldPhoneNumber.root.visibility = View.GONE
            fieldUserNumber.root.visibility = View.VISIBLE
        }

        // Listeners and watchers are attached before populateFields, so any text it places in the
        // name fields already passes through the watchers added by setTextWatcher.
        setClearButton()
        setBoletoFocusChangeListener()
        setTextWatcher()
        populateFields()
        initObserver()

    }


    private fun populateFields() {
        // Prefill happens only when orderReviewViewModel exists and returns data; the hidden phone
        // and email inputs are passed to populateForm as well.
        orderReviewViewModel?.let { viewModel ->

            viewModel.getAccountPrefilledData()?.let {
                populateForm(
                    binding.fieldPhoneNumber.inputEditText,
                    binding.fieldFirstName.inputEditText,
                    binding.fieldSecondName.inputEditText,
                    binding.filedEmail.inputEditText,
                    it
                )

            }
        }


        binding.konbiniSelector.visibility = View.GONE

    }

    private fun initObserver() {
        // Registers only while attached to an activity, and uses viewLifecycleOwner so delivery
        // stops once the view is destroyed.
        activity?.let {
            paymentMethodListViewModel.bindingAccountResult.observe(
                viewLifecycleOwner,
                object : BaseObserver<BindingResponse, String>(it) {
                    // A null response is ignored, and an exception thrown by the callback is
                    // logged instead of being propagated.
                    override fun onSuccess(data: BindingResponse?) {
                        runCatching {
                            data?.let { callback?.onAccountCreated(it) }
                        }.onFailure {
                            Timber.i("error: $it")
                        }

                    }

                    // The server-unavailable string is passed to getErrorMsg as the fallback text
                    // that goes with the raw message.
                    override fun onGetErrorMessage(msg: String) {
                        runCatching {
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

                }
            )
        }
    }

    private fun showBindAccountErrorMsg(msg: String) {
        activity?.let {
            ToastMessageView(it).apply {
                setMessage(msg)
                toastVariation = ToastError
                // The toast is placed at the top of this fragment's root, as measured by
                // getScreenTopOffset.
                show(activity as Activity, getScreenTopOffset())
            }
        }
    }

    private fun setClearButton() {
        binding.fieldFirstName.let {
            setClearButton(it.outlinedTextField, it.inputEditText, it.clearButton)
        }
        binding.fieldSecondName.let {
            setClearButton(it.outlinedTextField, it.inputEditText, it.clearButton)
        }
        binding.fieldUserNumber.let {
            setClearButton(it.outlinedTextField, it.inputEditText, it.clearButton)
        }
    }

    /**
     * Clearing the text also triggers the field's text watcher; hideClearButton then hides the
     * button and puts back the error icon if the layout still holds an error.
     */
    private fun setClearButton(
        outlinedTextField: TextInputLayout,
        editText: TextInputEditText,
        clearButton: ImageView
    ) {
        clearButton.setOnClickListener {
            runCatching {
                editText.text?.clear()
                hideClearButton(outlinedTextField, clearButton)
            }
        }
    }

    /**
     * Keeps the error icon as the end drawable while the layout has an error; otherwise the end
     * drawable is removed, and 0 means no drawable.
     */
    private fun hideClearButton(outlinedTextField: TextInputLayout, clearButton: ImageView) {
        clearButton.isEnabled = false
        clearButton.visibility = View.GONE
        val errorIcon =
            if (outlinedTextField.error != null) {
                R.drawable.checkout_icon_error
            } else {
                0
            }
        outlinedTextField.editText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            errorIcon,
            0
        )
    }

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
     * The name fields use the length and character patterns, and a blank value shows the same
     * message as a mismatch. The user number uses ".*", so on blur it rejects only blank input: ""
     * shows the required message, while "abc" passes. The CPF/CNPJ checksum runs only at submit,
     * in continueFieldCheckOfCPF.
     */
    private fun setBoletoFocusChangeListener() {
        binding.fieldFirstName.let {
            setFocusChangeListener(
                it.outlinedTextField,
                it.inputEditText,
                it.inputLayoutExplanation,
                it.clearButton,
                getString(R.string.ids_err_first_name_required),
                getString(R.string.ids_lbl_first_name) + " *",
                "John",
                pattern = PaymentAccountFieldCollectFragment.FIRST_NAME_PATTERN
            )
        }
        binding.fieldSecondName.let {
            setFocusChangeListener(
                it.outlinedTextField,
                it.inputEditText,
                it.inputLayoutExplanation,
                it.clearButton,
                getString(R.string.ids_err_last_name_required),
                getString(R.string.ids_lbl_last_name) + " *",
                "Smith",
                pattern = PaymentAccountFieldCollectFragment.LAST_NAME_PATTERN
            )
        }
        binding.fieldUserNumber.let {
            setFocusChangeListener(
                it.outlinedTextField,
                it.inputEditText,
                it.inputLayoutExplanation,
                it.clearButton,
                getString(R.string.ids_txt_konbini_phone_error),
                getString(R.string.ids_lbl_cpf_cnp) + " *",
                getString(R.string.ids_lbl_cpf_cnp) + " *",
                getString(R.string.ids_err_cpf_cnp_required),
                Pattern.compile(".*")
            )
        }
    }

    /**
     * The hint is set once to hintTextFocused and is not changed by focus. Gaining focus clears
     * any error and icon and shows the clear button only when there is text. Losing focus hides
     * the clear button and validates the trimmed text. On failure, text that is empty or only
     * whitespace gets errorTextNullError when one is given, and any other text gets errorText. A
     * valid value sets no error, so the layout stays as the focus-gain branch left it.
     */
    private fun setFocusChangeListener(
        holder: TextInputLayout,
        editText: TextInputEditText,
        explainTextView: TextView,
        clearButton: ImageView,
        errorText: String,
        hintTextFocused: String,
        hintTextUnFocused: String,
        errorTextNullError: String? = null,
        pattern: Pattern? = null
    ) {
        holder.hint = hintTextFocused
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) { // on focus
                holder.isErrorEnabled = false
                holder.error = null
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

                explainTextView.visibility = View.GONE
                if (editText.text.isNullOrBlank()) {
                    hideClearButton(holder, clearButton)
                } else {
                    showClearButton(editText, clearButton)
                }
            } else { // On lost focus
                clearButton.isEnabled = false
                clearButton.visibility = View.GONE

                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

                val trimInput = trimInput(editText)
                if (!validInputField(trimInput, pattern)) {
                    clearButton.isEnabled = false
                    editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.checkout_icon_error,
                        0
                    )
                    holder.isErrorEnabled = true
                    holder.error = if (editText.text.isNullOrBlank() && errorTextNullError != null) {
                        errorTextNullError
                    } else {
                        errorText
                    }
                }
            }
        }

    }

    /**
     * Returns the trimmed text, or an empty string if reading the text throws.
     */
    private fun trimInput(textInputEdit: TextInputEditText): String {
        return kotlin.runCatching {
            textInputEdit.text.toString().trim()
        }.getOrNull() ?: ""
    }

    //  Lets validate the pattern
    private fun validInputField(fieldValue: String?, pattern: Pattern?): Boolean {
        return kotlin.runCatching {
            if (pattern == null) {
                return true
            }

            (fieldValue.isNotNullOrBlank() && pattern.matcher(fieldValue ?: "").matches())
        }.getOrNull() ?: false
    }

    private fun setTextWatcher() {
        binding.fieldFirstName.let {
            setTextWatcher(
                it.outlinedTextField,
                it.inputEditText,
                it.inputLayoutExplanation,
                it.clearButton
            )
        }

        binding.fieldSecondName.let {
            setTextWatcher(
                it.outlinedTextField,
                it.inputEditText,
                it.inputLayoutExplanation,
                it.clearButton
            )
        }

        binding.fieldUserNumber.let {
            setTextWatcher(
                it.outlinedTextField,
                it.inputEditText,
                it.inputLayoutExplanation,
                it.clearButton
            )
        }

    }

    /**
     * On every edit, error display is turned off and the explanation is hidden. The end icon then
     * depends on the text: the clear icon and button when there is text, and otherwise the error
     * icon only if the layout still reports an error. beforeTextChanged and onTextChanged do
     * nothing.
     */
    private fun setTextWatcher(
        holder: TextInputLayout,
        editText: TextInputEditText,
        explainTextView: TextView,
        clearButton: ImageView
    ) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                holder.isErrorEnabled = false
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

                explainTextView.visibility = View.GONE
                if (editText.text.isNullOrBlank()) {
                    clearButton.isEnabled = false
                    clearButton.visibility = View.GONE
                    val errorIcon =
                        if (holder.error != null) {
                            R.drawable.checkout_icon_error
                        } else {
                            0
                        }
                    editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, errorIcon, 0)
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
     * The two messages fall back to each other: blank input prefers errorTextNullError and other
     * input prefers errorText, so a single non-null message is always used. On success nothing
     * changes, so an error already on the layout stays. checkAllFieldsBeforeSave reads the
     * layouts' error text rather than this return value.
     */
    private fun continueFieldCheck(
        holder: TextInputLayout,
        editText: TextInputEditText,
        clearButton: ImageView,
        fieldValue: String?,
        errorText: String?,
        errorTextNullError: String? = null,
        pattern: Pattern?
    ): Boolean {
        if (!validInputField(fieldValue, pattern)) {
            clearButton.isEnabled = false
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.checkout_icon_error,
                0
            )
            holder.isErrorEnabled = true
            holder.error =
                if (fieldValue.isNullOrBlank()) {
                    errorTextNullError ?: errorText
                } else {
                    errorText ?: errorTextNullError
                }
            return false
        }
        return true
    }

    /**
     * A blank value gets the "required" message. A non-blank value that fails validateCpfCnpj gets
     * the "invalid" message.
     */
    private fun continueFieldCheckOfCPF(
        holder: TextInputLayout,
        editText: TextInputEditText,
        clearButton: ImageView,
        cpf: String
    ): Boolean {
        val textIsEmpty = cpf.isBlank()
        val isValidateCPF = validateCpfCnpj(cpf)
        if (cpf.isBlank() || !isValidateCPF) {
            clearButton.isEnabled = false
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.checkout_icon_error,
                0
            )
            holder.isErrorEnabled = true
            holder.error =
                if (textIsEmpty) getString(R.string.ids_err_cpf_cnp_required) else getString(R.string.ids_err_cpf_cnp_invalid)
            return false
        }

        return true
    }

    /**
     * All three checks run before the result is combined, so every invalid field shows its error
     * in the same pass. The result is true only when all three layouts have a null or empty error.
     */
    private fun checkAllFieldsBeforeSave(): Boolean {
        binding.fieldFirstName.let {
            continueFieldCheck(
                it.outlinedTextField,
                it.inputEditText,
                it.clearButton,
                trimInput(it.inputEditText),
                getString(R.string.ids_err_first_name_required),
                pattern = PaymentAccountFieldCollectFragment.FIRST_NAME_PATTERN
            )
        }

        binding.fieldSecondName.let {
            continueFieldCheck(
                it.outlinedTextField,
                it.inputEditText,
                it.clearButton,
                trimInput(it.inputEditText),
                getString(R.string.ids_err_last_name_required),
                pattern = PaymentAccountFieldCollectFragment.LAST_NAME_PATTERN
            )
        }

        binding.fieldUserNumber.let {
            continueFieldCheckOfCPF(
                it.outlinedTextField,
                it.inputEditText,
                it.clearButton,
                trimInput(it.inputEditText)
            )
        }

        return (binding.fieldFirstName.outlinedTextField.error.isNullOrEmpty() &&
                binding.fieldSecondName.outlinedTextField.error.isNullOrEmpty() &&
                binding.fieldUserNumber.outlinedTextField.error.isNullOrEmpty())
    }


    fun updateUserPaymentInfo() {
        // Values are sent trimmed, matching the copies that validation ran on.
        val orderAccount = UserPaymentInfo(
            null,
            trimInput(binding.fieldFirstName.inputEditText),
            trimInput(binding.fieldSecondName.inputEditText),
            null,
            null,
            trimInput(binding.fieldUserNumber.inputEditText)
        )

        bindAccountForKonbini(orderAccount)
    }

    private fun bindAccountForKonbini(userPaymentInfo: UserPaymentInfo) {
        // Nothing is sent when the "paymenttype" argument is missing. The currency falls back to
        // the stored "currency" preference when the payment info has none, and the redirect path
        // is always "/binding_redirect".
        arguments?.getString("paymenttype")?.let { paymentType: String ->
            paymentMethodListViewModel.bindAccount(
                BindingRequest(
                    arguments?.getString("shippingCountryCode"),
                    userPaymentInfo.currency ?: preferenceManager.getStringValue("currency"),
                    userPaymentInfo.nickName,
                    userPaymentInfo.firstName,
                    userPaymentInfo.lastName,
                    userPaymentInfo.email,
                    userPaymentInfo.phoneNumber,
                    userPaymentInfo.nationalIdentificationNumber,
                    "/binding_redirect",
                    null,
                    paymentType,
                    userPaymentInfo.phoneNumberPrefix,
                    paymentSubtypeSelected
                )
            )
        }
    }

    /**
     * Returns the top edge of the root's visible rectangle in global screen coordinates.
     */
    private fun getScreenTopOffset(): Int {
        return Rect().also {
            binding.root.getGlobalVisibleRect(it)
        }.top
    }
}
