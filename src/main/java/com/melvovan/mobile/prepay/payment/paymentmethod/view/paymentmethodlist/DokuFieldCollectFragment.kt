/*
 * Collects a first name, last name and email to bind a payment account, and submits them through
 * PaymentMethodListViewModel.bindAccount. newInstance stores the arguments and callback, and
 * onCreateView inflates the binding. onViewCreated then calls initViews, which wires the clear
 * buttons, focus listeners and text watchers for the three fields, prefills them and starts
 * observing the binding result. A tap on filledField runs checkAllFieldsBeforeSave and, if it
 * passes, runs updateUserPaymentInfo and bindAccountForKonbini. The outcome comes back through the
 * observer, which either hands the response to the callback or shows an error toast. The focus
 * listener, the text watcher and the save check all write the same error text, end drawable and
 * clear-button state on each field, and all of them need the view to exist.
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
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.mobile.base.legacy.base.BaseCenterTitleWithoutBottomNavActivity
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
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

class DokuFieldCollectFragment : BaseFieldCollectFragment() {

    private var _binding: FragmentPaymentAccountFiledsCollectDrawerBinding? = null
    /**
     * Assigned only by newInstance; onSuccess calls it with a safe call, so when it is null a
     * successful binding has no visible effect here.
     */
    private var callback: AccountCreatedCallBack? = null
    /**
     * Forwarded unchanged as the request's paymentSubtype.
     */
    private var paymentSubtypeSelected: String? = null

    companion object {

        /**
         * Method to get new instance of DokuFieldCollectFragment.
         *
         * @param args - Bundle of data to be set to fragment.
         * @param accountCreatedCallBack - Callback notified when the account is bound.
         * @return - Instance of DokuFieldCollectFragment.
         */
        fun newInstance(
            args: Bundle?,
            accountCreatedCallBack: AccountCreatedCallBack?
        ): DokuFieldCollectFragment {
            // The arguments should carry "paymenttype", which bindAccountForKonbini needs before
            // it sends anything, plus "shippingCountryCode" and "pay_with_title", which are read
            // later.
            val fragment = DokuFieldCollectFragment()
            fragment.arguments = args
            fragment.callback = accountCreatedCallBack
            return fragment
        }
    }

    /**
     * Scoped to this fragment through Koin; initObserver listens to its bindingAccountResult and
     * bindAccountForKonbini feeds it requests.
     */
    private val paymentMethodListViewModel: PaymentMethodListViewModel by viewModel()

    /**
     * This throws once the view is gone, because onDestroyView clears _binding, so it may only be
     * used while the view exists.
     */
    val binding: FragmentPaymentAccountFiledsCollectDrawerBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The superclass result is discarded; the view returned is always the freshly inflated
        // binding root.
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentPaymentAccountFiledsCollectDrawerBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )

        // Removes any background the layout declares, so whatever sits behind this form shows
        // through.
        binding.root.background = null

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs here rather than in onCreateView because initObserver needs
        // viewLifecycleOwner, which is available once the view exists.
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws; the delayed re-enable in initViews uses _binding with safe
        // calls for that reason.
        _binding = null
    }

    override fun onResume() {
        // Runs on every resume, so the title is restored whenever this fragment becomes active
        // again; it falls back to an empty title when the argument is absent, and does nothing
        // under other activity types.
        super.onResume()
        (activity as? BaseCenterTitleWithoutBottomNavActivity)?.updateTitle(
            arguments?.getString(
                "pay_with_title"
            ) ?: ""
        )
    }

    private fun initViews() {
        binding.filledField.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                // Exceptions thrown during validation or submission are swallowed here, so a
                // failed tap changes nothing and reports nothing.
                runCatching {
                    if (checkAllFieldsBeforeSave()) {
                        updateUserPaymentInfo()
                        // Disables the button for 3300 ms after a request is sent to stop repeat
                        // submissions; if the view is destroyed before then, the re-enable finds
                        // _binding null and does nothing.
                        binding.filledField.isEnabled = false
                        binding.filledField.postDelayed(
                            {
                                _binding?.filledField?.isEnabled = true
                            },
                            3300
                        )
                    } else {
                        Timber.d("Field Validate Failure")
                    }
                }
            }
        })
        // The phone field stays hidden and gets no clear button, focus listener, watcher or save
        // check; only name and email are validated.
        binding.fieldPhoneNumber.root.visibility = View.GONE
        // Watchers are attached before populateFields, so any text it writes into the fields
        // passes through afterTextChanged and updates the clear buttons.
        setClearButton()
        setDokuFocusChangeListener()
        setTextWatcher()
        populateFields()
        initObserver()
    }

    private fun populateFields() {
        // If there is no orderReviewViewModel or no prefilled data, the fields start empty.
        orderReviewViewModel?.let {
            it.getAccountPrefilledData()?.let { personalInformation ->
                populateForm(
                    binding.fieldPhoneNumber.inputEditText,
                    binding.fieldFirstName.inputEditText,
                    binding.fieldSecondName.inputEditText,
                    binding.filedEmail.inputEditText,
                    personalInformation
                )
            }
        }
        binding.konbiniSelector.visibility = View.GONE
    }

    private fun initObserver() {
        // With no activity attached, no observer is registered and results are never shown;
        // observing with viewLifecycleOwner drops the observer together with the view.
        activity?.let { composeViewContext ->
            paymentMethodListViewModel.bindingAccountResult.observe(viewLifecycleOwner,
                object : BaseObserver<BindingResponse, String>(composeViewContext) {
                    override fun onSuccess(data: BindingResponse?) {
                        runCatching {
                            // A null response is ignored, and any exception from the callback is
                            // only logged.
                            data?.let { callback?.onAccountCreated(it) }
                        }.onFailure {
                            Timber.i("error: $it")
                        }
                    }

                    override fun onGetErrorMessage(msg: String) {
                        runCatching {
                            // Passes the server message together with the server-unavailable
                            // string; getErrorMsg decides which text the toast shows.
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
        activity?.let { activity ->
            ToastMessageView(activity).apply {
                setMessage(msg)
                toastVariation = ToastError
                // The toast is placed at the top edge of this fragment's visible root, as computed
                // by getScreenTopOffset.
                show(activity, getScreenTopOffset())
            }
        }
    }

    private fun setClearButton() {
        setClearButton(
            binding.fieldFirstName.outlinedTextField,
            binding.fieldFirstName.inputEditText,
            binding.fieldFirstName.clearButton
        )
        setClearButton(
            binding.fieldSecondName.outlinedTextField,
            binding.fieldSecondName.inputEditText,
            binding.fieldSecondName.clearButton
        )
        setClearButton(
            binding.filedEmail.outlinedTextField,
            binding.filedEmail.inputEditText,
            binding.filedEmail.clearButton
        )
    }

    private fun setClearButton(
        outlinedTextField: TextInputLayout,
        editText: TextInputEditText,
        clearButton: ImageView
    ) {
        // Clearing the text also fires afterTextChanged; hideClearButton then settles the end icon
        // according to the current error.
        clearButton.setOnClickListener {
            runCatching {
                editText.text?.clear()
                hideClearButton(outlinedTextField, clearButton)
            }
        }
    }

    private fun hideClearButton(
        outlinedTextField: TextInputLayout,
        clearButton: ImageView
    ) {
        clearButton.apply {
            isEnabled = false
            visibility = View.GONE
            // Keeps the error icon when the layout still holds an error, so clearing a field that
            // failed validation does not drop its error marker; with no error the end icon is
            // removed.
            val endIconRes = if (outlinedTextField.error == null) {
                0
            } else {
                R.drawable.checkout_icon_error
            }
            outlinedTextField.editText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                endIconRes,
                0
            )
        }
    }

    private fun showClearButton(
        editText: TextInputEditText,
        clearButton: ImageView
    ) {
        clearButton.apply {
            isEnabled = true
            visibility = View.VISIBLE
            // The clear icon is drawn as the edit text's end drawable while the separate
            // clearButton view receives the taps.
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.icon_clear_button,
                0
            )
        }
    }

    private fun setDokuFocusChangeListener() {
        // Name fields pass no separate blank-field message, so blank and malformed input share one
        // error text; email gets a distinct "required" text for blank input.
        setFocusChangeListener(
            binding.fieldFirstName.outlinedTextField,
            binding.fieldFirstName.inputEditText,
            binding.fieldFirstName.inputLayoutExplanation,
            binding.fieldFirstName.clearButton,
            getString(R.string.ids_err_first_name_required),
            getString(R.string.ids_lbl_first_name) + " *",
            "John",
            null,
            PaymentAccountFieldCollectFragment.FIRST_NAME_PATTERN
        )

        setFocusChangeListener(
            binding.fieldSecondName.outlinedTextField,
            binding.fieldSecondName.inputEditText,
            binding.fieldSecondName.inputLayoutExplanation,
            binding.fieldSecondName.clearButton,
            getString(R.string.ids_err_last_name_required),
            getString(R.string.ids_lbl_last_name) + " *",
            "Smith",
            null,
            PaymentAccountFieldCollectFragment.LAST_NAME_PATTERN
        )
        setFocusChangeListener(
            binding.filedEmail.outlinedTextField,
            binding.filedEmail.inputEditText,
            binding.filedEmail.inputLayoutExplanation,
            binding.filedEmail.clearButton,
            getString(R.string.ids_txt_email_error),
            getString(R.string.ids_lbl_email_address) + " *",
            "",
            getString(R.string.ids_txt_err_email_required),
            PaymentAccountFieldCollectFragment.EMAIL_PATTERN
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
        errorTextNullError: String? = null,
        pattern: Pattern? = null
    ) {
        // The hint is set once to the label with " *" and is not changed by focus.
        holder.hint = hintTextFocused
        editText.setOnFocusChangeListener { _, focused ->
            if (focused) {
                // On gaining focus every error indication is cleared so the user can edit without
                // a stale message.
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
                // On losing focus the clear button is hidden and the trimmed value is validated;
                // valid input leaves the error empty because gaining focus already cleared it.
                clearButton.apply {
                    isEnabled = false
                    visibility = View.GONE
                }
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                if (!validInputField(trimInput(editText), pattern)) {
                    clearButton.isEnabled = false
                    editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.checkout_icon_error,
                        0
                    )
                    holder.isErrorEnabled = true
                    // Example: leaving the email blank shows the email-required text, while typing
                    // "abc" shows the general email error text.
                    if (editText.text.isNullOrBlank() && errorTextNullError != null) {
                        holder.error = errorTextNullError
                    } else {
                        holder.error = errorText
                    }
                }
            }
        }
    }

    // Helper function to safely trim input from the EditText
    private fun trimInput(textInputEdit: TextInputEditText): String {
        // Any exception while reading the text yields an empty string, which validInputField
        // treats as invalid whenever a pattern is given.
        return runCatching {
            textInputEdit.text.toString().trim()
        }.getOrDefault("")
    }

    // Helper function to validate field based on input value and pattern
    private fun validInputField(fieldValue: String?, pattern: Pattern?): Boolean {
        // With no pattern every value passes; otherwise the value must be non-blank and the whole
        // string must match, because matches() needs a full match. Any exception counts as
        // invalid. Input is already trimmed, so " John " is tested as "John".
        return runCatching {
            if (pattern == null) {
                true
            } else {
                fieldValue.isNotNullOrBlank() && pattern.matcher(fieldValue ?: "").matches()
            }
        }.getOrDefault(false)
    }

    /**
     * Only the three visible fields get watchers; the hidden phone field is left alone.
     */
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
            binding.filedEmail.outlinedTextField,
            binding.filedEmail.inputEditText,
            binding.filedEmail.inputLayoutExplanation,
            binding.filedEmail.clearButton
        )
    }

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
                // Any edit switches the error display off and removes the error icon, so a message
                // from an earlier check does not linger while the user types.
                holder.isErrorEnabled = false
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                explainTextView.visibility = View.GONE
                if (editText.text.isNullOrBlank()) {
                    clearButton.apply {
                        isEnabled = false
                        visibility = View.GONE
                    }
                    val endIconRes = if (holder.error == null) {
                        0
                    } else {
                        R.drawable.checkout_icon_error
                    }
                    editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        endIconRes,
                        0
                    )
                } else {
                    // Non-blank text enables the clear button and shows the clear icon at the end
                    // of the field.
                    clearButton.apply {
                        isEnabled = true
                        visibility = View.VISIBLE
                        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.icon_clear_button,
                            0
                        )
                    }
                }
            }
        })
    }

    /**
     * Validates one field for the save path; on failure it disables the clear button, shows the
     * error icon and picks a message, but on success it leaves the layout untouched.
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
        return if (validInputField(fieldValue, pattern)) {
            true
        } else {
            clearButton.isEnabled = false
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.checkout_icon_error,
                0
            )
            holder.isErrorEnabled = true
            // Each text falls back to the other. Example: a blank first name has no blank-field
            // text, so errorText is shown, while a blank email shows the email-required text.
            if (fieldValue.isNullOrBlank()) {
                holder.error = errorTextNullError ?: errorText
            } else {
                holder.error = errorText ?: errorTextNullError
            }
            false
        }
    }

    private fun checkAllFieldsBeforeSave(): Boolean {
        // All three checks run regardless of earlier failures so every error appears at once; the
        // boolean results are ignored.
        if (continueFieldCheck(
                binding.fieldFirstName.outlinedTextField,
                binding.fieldFirstName.inputEditText,
                binding.fieldFirstName.clearButton,
                trimInput(binding.fieldFirstName.inputEditText),
                getString(R.string.ids_err_first_name_required),
                pattern = PaymentAccountFieldCollectFragment.FIRST_NAME_PATTERN
            )
        ) {
            // do nothing, just show all field errors
        }
        if (continueFieldCheck(
                binding.fieldSecondName.outlinedTextField,
                binding.fieldSecondName.inputEditText,
                binding.fieldSecondName.clearButton,
                trimInput(binding.fieldSecondName.inputEditText),
                getString(R.string.ids_err_last_name_required),
                pattern = PaymentAccountFieldCollectFragment.LAST_NAME_PATTERN
            )
        ) {
            // do nothing, just show all field errors
        }
        if (continueFieldCheck(
                binding.filedEmail.outlinedTextField,
                binding.filedEmail.inputEditText,
                binding.filedEmail.clearButton,
                trimInput(binding.filedEmail.inputEditText),
                getString(R.string.ids_txt_email_error),
                getString(R.string.ids_txt_err_email_required),
                PaymentAccountFieldCollectFragment.EMAIL_PATTERN
            )
        ) {
            // do nothing, just show all field errors
        }
        // The result is read from the error now held by each layout, not from the booleans above,
        // so any error still set on a field counts as a failure.
        return if (binding.fieldFirstName.outlinedTextField.error.isNullOrEmpty() &&
            binding.fieldSecondName.outlinedTextField.error.isNullOrEmpty() &&
            binding.filedEmail.outlinedTextField.error.isNullOrEmpty()
        ) {
            true
        } else {
            false
        }
    }

    fun updateUserPaymentInfo() {
        // Only trimmed name and email are filled in; all other UserPaymentInfo values keep
        // whatever defaults that class gives them.
        val userPaymentInfo = UserPaymentInfo(
            firstName = binding.fieldFirstName.inputEditText.text?.toString()?.trim(),
            lastName = binding.fieldSecondName.inputEditText.text?.toString()?.trim(),
            email = binding.filedEmail.inputEditText.text?.toString()?.trim()
        )
        bindAccountForKonbini(userPaymentInfo)
    }

    private fun bindAccountForKonbini(userPaymentInfo: UserPaymentInfo) {
        var paymentType: String? = null
        // With no arguments or no "paymenttype", the method returns without sending a request,
        // while the button has already been disabled by initViews.
        arguments?.let {
            paymentType = it.getString("paymenttype") ?: return
        } ?: return
        // Currency falls back to the stored "currency" preference when UserPaymentInfo has none,
        // and returnUrl is always the fixed "/binding_redirect" path.
        paymentMethodListViewModel.bindAccount(
            BindingRequest(
                country = arguments?.getString("shippingCountryCode"),
                currency = userPaymentInfo.currency
                    ?: preferenceManager.getStringValue("currency"),
                nickName = userPaymentInfo.nickName,
                firstName = userPaymentInfo.firstName,
                lastName = userPaymentInfo.lastName,
                userEmail = userPaymentInfo.email,
                phoneNumber = userPaymentInfo.phoneNumber,
                nationalIdentificationNumber = userPaymentInfo.nationalIdentificationNumber,
                returnUrl = "/binding_redirect",
                paymentType = paymentType ?: "",
                phoneNumberPrefix = userPaymentInfo.phoneNumberPrefix,
                paymentSubtype = paymentSubtypeSelected
            )
        )
    }

    private fun getScreenTopOffset(): Int {
        val offsetViewBounds = Rect()
        // getGlobalVisibleRect fills the rect with the root's visible bounds in window
        // coordinates; its top becomes the toast offset.
        binding.root.getGlobalVisibleRect(offsetViewBounds)
        return offsetViewBounds.top
    }
}
