/*
 * Drives the Konbini payment form: initView inflates a detached layout with a two-line warning,
 * verify checks four fields, getData reads them into a UserPaymentInfo, and openFieldForm pushes a
 * field-collection fragment. verify and getData rebuild the binding from the View they are given,
 * so they need the root that initView returned. Each field check also attaches listeners that hide
 * that field's error once the user edits it, and watchedEditTexts keeps the text listener to one
 * per field across repeated verify calls. Most methods catch exceptions, report them with the
 * "Checkout" tag and fall back to null, false or no action.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.handler

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.util.WeakHashMap

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.databinding.ExternalPaymentmethodAdyenKonbiniBinding
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOption
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.AccountCreatedCallBack
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.PaymentAccountFieldCollectFragment
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.UserPaymentInfo

open class KonbiniHandler: PaymentViewHandler {

    private var viewBinding: ExternalPaymentmethodAdyenKonbiniBinding? = null

    /**
     * Used as a set of fields that already carry the error-hiding TextWatcher. Weak keys let a
     * discarded EditText drop out without being removed by hand.
     */
    private val watchedEditTexts = WeakHashMap<EditText, Boolean>()

    override fun initView(view: View, context: Context): View? {
        return try {
            // Inflated with no parent and not attached, so the caller must add the returned root
            // itself. The view argument is only used for its resources.
            val binding = ExternalPaymentmethodAdyenKonbiniBinding.inflate(LayoutInflater.from(context), null, false)
            val warning = view.resources.getString(com.melvovan.mobile.prepay.R.string.ids_msg_conv_store_payment_option) + "\n" +
                    view.resources.getString(com.melvovan.mobile.prepay.R.string.ids_txt_refunds_processed_store_credit)
            // The safe calls skip the warning text without error when the included warnings block
            // is absent from the binding.
            binding.warnings?.externalPaymentMethodListWarningMessage?.text = warning
            binding.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e, "Checkout")
            null
        }
    }

    override fun verify(holder: View): Boolean {
        try {
            // bind throws if holder is not this layout's root; the catch then turns that into
            // false.
            val binding = ExternalPaymentmethodAdyenKonbiniBinding.bind(holder)
            // Each check is called before the && so short-circuiting never skips a field. For
            // example, a blank first name and a bad email both show their errors, and the result
            // is false.
            var isValid = verifyFirstName(binding)
            isValid = verifyLastName(binding) && isValid
            isValid = verifyPhoneNumber(binding) && isValid
            isValid = verifyEmail(binding)  && isValid
            return isValid
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("verify", e, "Checkout")
            return false
        }
    }

    private fun verifyFirstName(holder: ExternalPaymentmethodAdyenKonbiniBinding): Boolean {
        try {
            val editText = holder.edtFirstName
            val errorTextView = holder.errorFirstName
            // Listeners are attached before the text is checked, so after the first verify an
            // error clears as soon as the user edits the field.
            focusAndTextChangErrorShowOrHide(editText, errorTextView)
            // isBlank treats whitespace-only input as missing.
            if (editText.text.toString().isBlank()) {
                setErrorMsg(errorTextView, com.melvovan.mobile.prepay.R.string.ids_err_first_name_required)
                setVisibility(errorTextView, true)
                return false
            }
            setVisibility(errorTextView, false)
            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("verifyFirstName", e, "Checkout")
            return false
        }
    }

    private fun verifyLastName(holder: ExternalPaymentmethodAdyenKonbiniBinding): Boolean {
        try {
            val editText = holder.edtLastName
            val errorTextView = holder.errorLastName
            focusAndTextChangErrorShowOrHide(editText, errorTextView)
            if (editText.text.toString().isBlank()) {
                setErrorMsg(errorTextView, com.melvovan.mobile.prepay.R.string.ids_err_last_name_required)
                setVisibility(errorTextView, true)
                return false
            }
            setVisibility(errorTextView, false)
            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("verifyLastName", e, "Checkout")
            return false
        }
    }

    private fun verifyPhoneNumber(holder: ExternalPaymentmethodAdyenKonbiniBinding): Boolean {
        try {
            val editText = holder.edtPhoneNumber
            val errorTextView = holder.errorPhoneNumber
            focusAndTextChangErrorShowOrHide(editText, errorTextView)

            val text = editText.text.toString()
            if (text.isBlank()) {
                setErrorMsg(errorTextView, com.melvovan.mobile.prepay.R.string.ids_err_phone_number_required)
                setVisibility(errorTextView, true)
                return false
            }
            // Only digits, plus and minus are allowed, 10 or 11 characters in total, with dashes
            // counted. "09012345678" (11) passes, but "090-1234-5678" (13) fails.
            if (!text.matches("^[-+0-9]{10,11}\$".toRegex())) {
                setErrorMsg(errorTextView, com.melvovan.mobile.prepay.R.string.ids_txt_konbini_phone_error)
                setVisibility(errorTextView, true)
                return false
            }
            setVisibility(errorTextView, false)
            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("verifyPhoneNumber", e, "Checkout")
            return false
        }
    }

    private fun verifyEmail(holder: ExternalPaymentmethodAdyenKonbiniBinding): Boolean {
        try {
            val editText = holder.edtEmail
            val errorTextView = holder.errorEmail
            focusAndTextChangErrorShowOrHide(editText, errorTextView)

            val text = editText.text.toString()
            if (text.isBlank()) {
                setErrorMsg(errorTextView, com.melvovan.mobile.prepay.R.string.ids_txt_err_email_required)
                setVisibility(errorTextView, true)
                return false
            }

            val strRegex = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}"
            if (!text.matches(strRegex.toRegex())) {
                setErrorMsg(errorTextView, com.melvovan.mobile.prepay.R.string.ids_txt_email_error)
                setVisibility(errorTextView, true)
                return false
            }
            setVisibility(errorTextView, false)
            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("verifyEmail", e, "Checkout")
            return false
        }
    }

    private fun setVisibility(view: View, isVisible: Boolean) {
        // GONE removes the error from layout rather than leaving an empty gap.
        val visibility = if (isVisible) View.VISIBLE else View.GONE
        try {
            view.visibility = visibility
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setVisibility", e, "Checkout")
        }
    }

    private fun setErrorMsg(view: TextView, error: Int) {
        try {
            // getText keeps any styling in the string resource, unlike getString.
            view.text = view.resources.getText(error)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setErrorMsg", e, "Checkout")
        }
    }

    override fun getData(holder: View): UserPaymentInfo? {
        try {
            val binding = ExternalPaymentmethodAdyenKonbiniBinding.bind(holder)
            // No checks happen here; values are taken as typed, untrimmed, so any validation
            // relies on verify.
            val firstName = binding.edtFirstName?.text.toString()
            val lastName = binding.edtLastName?.text.toString()
            val phoneNumber = binding.edtPhoneNumber?.text.toString()
            val email = binding.edtEmail?.text.toString()

            // Only first name, last name, email and phone are set here; the rest stay null.
            return UserPaymentInfo(
                firstName = firstName,
                lastName = lastName,
                email = email,
                phoneNumber = phoneNumber
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getData", e, "Checkout")
            return null
        }
    }

    /**
     * Always null; this handler gives no redirect target.
     */
    override fun getRedirectUri(): String? {
        return null
    }

    override fun updatePaymentData(view: View?, paymentOptionModel: PaymentOptionModel) {
        try {
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updatePaymentData", e, "Checkout")
        }
    }

    /**
     * Called on every verify; it replaces the focus listener each time and attaches the text
     * listener to a field only once.
     */
    private fun focusAndTextChangErrorShowOrHide(editText: EditText, errorTextView: TextView) {
        try {
            // A View holds one focus listener, so each verify replaces the previous one. When
            // focus leaves a non-blank field its error hides, while a blank field keeps its error.
            editText.setOnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    try {
                        if (editText?.text?.toString()?.isNotNullOrBlank() == true) {
                            errorTextView.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("focusAndTextChangErrorShowOrHide\$lambda\$0", e, "Checkout")
                    }
                }
            }
            // put returns the previous value, and null means this field is new, so the watcher is
            // added once. Without this, each verify would stack another watcher. The watcher hides
            // the error on any edit, even one that empties the field; the error comes back only at
            // the next verify.
            if (watchedEditTexts.put(editText, true) == null) editText.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    try {
                        errorTextView.visibility = View.GONE
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("afterTextChanged", e, "Checkout")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("focusAndTextChangErrorShowOrHide", e, "Checkout")
        }
    }

    override fun openFieldForm(paymentAccount: PaymentOption?, paymentType: String?, activity: BaseToolBarActivity?, cb: AccountCreatedCallBack) {
        try {
            // With no account, the title is passed as an empty string.
            val payTitle = paymentAccount?.optionName ?: ""
            val bundle = Bundle()
            bundle.putString("paymenttype", paymentType)
            bundle.putString("pay_with_title", payTitle)
            // Only a PaymentOptionModel carries subtypes. Any other option, or null subtypes,
            // gives an empty list, so the "paymentSubTypes" key is always present in the bundle.
            val paymentSubTypes = if (paymentAccount is PaymentOptionModel) {
                paymentAccount.paymentSubTypes ?: listOf()
            } else {
                listOf()
            }
            bundle.putParcelableArrayList(
                "paymentSubTypes",
                ArrayList(paymentSubTypes)
            )
            // The callback goes to the fragment alongside the bundle.
            val newFragment = PaymentAccountFieldCollectFragment.newInstance(
                bundle,
                cb
            )
            // With a null activity, the fragment is built but never shown, and no error is
            // reported.
            activity?.addFragment(
                newFragment,
                "PaymentAccountFieldCollectFragment"
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openFieldForm", e, "Checkout")
        }
    }

    companion object {
        /**
         * Each call returns a new handler, so every instance has its own watchedEditTexts set.
         */
        fun getInstance(): PaymentViewHandler? {
            return try {
                KonbiniHandler()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getInstance", e, "Checkout")
                null
            }
        }
    }
}
