/*
 * Builds the Boleto form with a three-line notice, then checks and reads first name, last name and
 * CPF/CNPJ. verify and getData bind the same layout onto the holder view that callers pass back,
 * so the fields are read from the views and not from a stored reference. The private verify
 * helpers set the error text before showing the error view, and they hide it when the field
 * passes. openFieldForm opens BoletoFieldCollectFragment on the activity with the payment type and
 * title. Exceptions are logged through HandleExceptionUtils and turned into null or false.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.handler

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.commons.utils.validateCpfCnpj
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.ExternalPaymentmethodBoletoBinding
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOption
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.AccountCreatedCallBack
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.BoletoFieldCollectFragment
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.UserPaymentInfo

class BoletoHandler : PaymentViewHandler {
    private var viewBinding:ExternalPaymentmethodBoletoBinding? = null

    /**
     * The notice strings come from the passed view's resources, while the layout is inflated from
     * context.
     */
    override fun initView(view: View, context: Context): View? {
        try {
            val boletoViewBinding =
                ExternalPaymentmethodBoletoBinding.inflate(LayoutInflater.from(context),null,false)
            // The three strings are joined with newlines, so the notice shows as three lines.
            val externalNotes =
                    view.resources.getString(R.string.ids_msg_conv_store_payment_option) + "\n" +
                            view.resources.getString(R.string.ids_txt_boleto_message) + "\n" +
                            view.resources.getString(R.string.ids_txt_boleto_issued_by_brasil)
            boletoViewBinding.warnings?.externalPaymentMethodListWarningMessage?.text =
                    externalNotes

            return boletoViewBinding.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e, "Checkout")
        }
        return null
    }

    override fun verify(holder: View): Boolean {
        try {
            // Generated bind throws if holder lacks a required view of this layout, and the catch
            // then makes verify return false.
            val externalPaymentMethodBoletoBinding = ExternalPaymentmethodBoletoBinding.bind(holder)

            // Every field is checked so that all errors are shown at once
            var isValid = verifyFirstName(externalPaymentMethodBoletoBinding)
            // Each helper call comes before the &&, so it still runs after an earlier failure. For
            // example, with a blank first name and an invalid CPF: false, then true && false =
            // false, then false && false = false, and both errors are shown.
            isValid = verifyLastName(externalPaymentMethodBoletoBinding) && isValid
            isValid = verifyCpf(externalPaymentMethodBoletoBinding) && isValid

            return isValid
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("verify", e, "Checkout")
        }
        return false
    }

    override fun getData(holder: View): UserPaymentInfo? {
        try {
            val externalPaymentMethodBoletoBinding = ExternalPaymentmethodBoletoBinding.bind(holder)

            val firstName = externalPaymentMethodBoletoBinding.edtFirstName?.text.toString()
            val lastName = externalPaymentMethodBoletoBinding.edtLastName?.text.toString()
            // getData does not call verify, so the values are returned as typed, untrimmed and
            // unchecked.
            val socialNo = externalPaymentMethodBoletoBinding.edtCpf.text.toString()

            return UserPaymentInfo(
                firstName = firstName,
                lastName = lastName,
                socialNo = socialNo
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getData", e, "Checkout")
        }
        return null
    }

    override fun updatePaymentData(view: View?, paymentOptionModel: PaymentOptionModel) {
        try {
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updatePaymentData", e, "Checkout")
        }
    }

    override fun getRedirectUri(): String? {
        return null
    }

    /**
     * Unlike the subtype-based handler, only the payment type and title go into the Bundle.
     */
    override fun openFieldForm(paymentAccount: PaymentOption?, paymentType: String?, activity: BaseToolBarActivity?, cb: AccountCreatedCallBack) {
        try {

            val title = paymentAccount?.optionName ?: ""
            val bundle = Bundle()
            bundle.putString("paymenttype", paymentType)
            bundle.putString("pay_with_title", title)
            val fragment = BoletoFieldCollectFragment.newInstance(bundle, cb)
            activity?.addFragment(fragment, "BoletoFieldCollectFragment")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openFieldForm", e, "Checkout")
        }
    }

    /**
     * Whitespace-only input counts as blank.
     */
    private fun verifyFirstName(itemView: ExternalPaymentmethodBoletoBinding): Boolean {
        try {
            val firstName = itemView.edtFirstName
            val errorFirstName = itemView.errorFirstName
            // The message is set before the view is made visible, so it appears with the text for
            // this failure.
            return if (firstName.text.toString().isBlank()) {
                setErrorMsg(errorFirstName, R.string.ids_err_first_name_required)
                setVisibility(errorFirstName, true)
                false
            } else {
                setVisibility(errorFirstName, false)
                true
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("verifyFirstName", e, "Checkout")
        }
        return false
    }

    private fun verifyLastName(itemView: ExternalPaymentmethodBoletoBinding): Boolean {
        try {
            val lastName = itemView.edtLastName
            val errorLastName = itemView.errorLastName
            return if (lastName.text.toString().isBlank()) {
                setErrorMsg(errorLastName, R.string.ids_err_last_name_required)
                setVisibility(errorLastName, true)
                false
            } else {
                setVisibility(errorLastName, false)
                true
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("verifyLastName", e, "Checkout")
        }
        return false
    }

    /**
     * A blank value is checked first, so validateCpfCnpj only ever sees non-blank input.
     */
    private fun verifyCpf(itemView: ExternalPaymentmethodBoletoBinding): Boolean {
        try {
            val cpf = itemView.edtCpf
            val errorCpf = itemView.errorCpf
            val socialNum = cpf.text.toString()
            return if (socialNum.isBlank()) {
                setErrorMsg(errorCpf, R.string.ids_err_cpf_cnp_required)
                setVisibility(errorCpf, true)
                false
            } else if (!validateCpfCnpj(socialNum)) {
                setErrorMsg(errorCpf, R.string.ids_err_cpf_cnp_invalid)
                setVisibility(errorCpf, true)
                false
            } else {
                setVisibility(errorCpf, false)
                true
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("verifyCpf", e, "Checkout")
        }
        return false
    }

    /**
     * GONE, not INVISIBLE, so a hidden error takes up no layout space.
     */
    private fun setVisibility(setError: View, isError: Boolean) {
        val visibility =
                if (isError)
                    View.VISIBLE
                else
                    View.GONE
        try {
            setError.visibility = visibility
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setVisibility", e, "Checkout")
        }
    }

    /**
     * getText returns the resource as a CharSequence, so any styling in the string resource is
     * kept.
     */
    private fun setErrorMsg(errorMessageView: TextView, stringRes: Int) {
        try {
            errorMessageView.text = errorMessageView.resources.getText(stringRes)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setErrorMsg", e, "Checkout")
        }
    }

    companion object {
        /**
         * Returns a new handler on every call.
         */
        fun getInstance(): PaymentViewHandler? {
            try {
                return BoletoHandler()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getInstance", e, "Checkout")
            }
            return null
        }
    }
}
