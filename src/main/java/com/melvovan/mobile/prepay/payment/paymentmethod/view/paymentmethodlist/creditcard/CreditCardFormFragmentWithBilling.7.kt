package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.validateCpfCnpj
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.ImageUrlData
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.getLogoData
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.showLogoList
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreateCreditCardError
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentSubType
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.getAydenOrCheckout
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.getEditTextString
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.setErrorEx

// Excerpt: this file shows part 7 of the CreditCardFormFragmentWithBilling class.
// It covers showing card logos, focus-change handling and validation of the card form fields.
// Members used here but declared in other parts of the class:
//   val paymentViewModel: PaymentMethodListViewModel
//   val viewBinding: FragmentCreditCardFormWithBillingBinding
//   private fun needCpfView(): Boolean
//   private val creditCardNumberPanelError: String
class CreditCardFormFragmentWithBilling() : BaseFragment(), CheckoutComponent {
    private var hasSSItems : Boolean = false
    var isCardNumberValid: Boolean = false
    var isExpireDateValid: Boolean = false
    var isSecurityCodeValid = false
    var creditCardLogos: List<PaymentMethodModel>? = null
    var madaEnabled : Boolean = false

    /**
     * Only the first message of each field's error list is shown. An empty list throws inside the
     * try and leaves that field without an error.
     */
    private fun updateErrorMessage(createCreditCardError: CreateCreditCardError) {
        try {
            createCreditCardError.cardNumber?.let {
                viewBinding.textInputLayoutCardNumber.error = it[0]
                viewBinding.textInputLayoutCardNumber.isErrorEnabled = true
            }
            createCreditCardError.cardHolderName?.let {
                viewBinding.textInputLayoutCardHolder.error = it[0]
                viewBinding.textInputLayoutCardHolder.isErrorEnabled = true
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateErrorMessage", e, "Checkout")
        }
    }

    internal fun showLogo(data: List<PaymentMethodModel>?) {
        try {
            val imageLogoList = mutableListOf< ImageUrlData>()
            data?.let {
                // The unfiltered list is saved before the madaEnabled filtering below.
                preferenceManager.setPaymentMethods(it)
                creditCardLogos = data.getAydenOrCheckout(madaEnabled)
                val logoMap = sortLogos2(creditCardLogos)
                logoMap?.let {
                    // Logos are added in the sorted key order, so the on-screen order follows
                    // sortOrder.
                    it.values.forEach {
                        imageLogoList.add(it)
                    }
                }
                // The warning lists only subtypes that are subscribable, in logo order, joined
                // with ", ". If none match, the container is hidden instead of showing an empty
                // message.
                if(hasSSItems) {
                    val subTypesCell = creditCardLogos?.firstOrNull()
                    val subTypes =  logoMap?.keys?.map { id->
                        subTypesCell?.paymentSubType?.firstOrNull {
                            it.identifier==id && (it.isSubscribable ?: false)
                        }?.name
                    }?.filterNotNull()?.joinToString()
                    if(subTypes.isNullOrBlank()){
                        viewBinding.paymentTypeWarningContainer.visibility = View.GONE
                    } else {
                        // "{0}" in the resource string is the placeholder for the joined subtype
                        // names.
                        val warningMessage= activity?.getString(R.string.ids_txt_supported_payment_msg)?.replace("{0}", subTypes)
                        viewBinding.paymentTypeWarningContainer.visibility = View.VISIBLE
                        viewBinding.messageText.text = warningMessage
                    }
                } else {
                    viewBinding.paymentTypeWarningContainer.visibility = View.GONE
                }
            }
            // With madaEnabled, every logo view is hidden whatever data holds. Otherwise the list
            // is still shown when data is null, just empty.
            if(madaEnabled){
                viewBinding.acceptableCardType.visibility = View.GONE
                viewBinding.imageFlowLayout.visibility = View.GONE
                viewBinding.imageFlowLayoutCompose.visibility = View.GONE
            } else {
                viewBinding.acceptableCardType.visibility = View.VISIBLE
                context?.let {
                    showLogoList(it, imageLogoList.toList(), viewBinding.imageFlowLayout,viewBinding.imageFlowLayoutCompose)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showLogo", e, "Checkout")
        }
    }

    /**
     * Keys are ordered by each identifier's position after sorting the first model's subtypes by
     * sortOrder. For example, if "visa" has sortOrder 2 and "mc" has 1, "mc" comes first.
     * Identifiers with an equal index compare as 0 and collapse into one key, so the comparator
     * must keep every key distinct.
     */
    private fun sortLogos2(data: List<PaymentMethodModel>?): Map<String, ImageUrlData>? {
        return try {
            // Only the first payment method's subtypes give logos. Subtypes with a null identifier
            // are dropped, and for a duplicate identifier the last subtype's logo wins.
            data?.getOrNull(0)?.paymentSubType?.filter { it.identifier != null }?.associate {
                it.identifier!! to getLogoData(it)
            }?.toSortedMap(Comparator { o1, o2 ->
                try {
                    // The order list is rebuilt on every comparison. All keys come from this same
                    // subtype list, so indexOf finds each of them.
                    val list = data?.get(0)?.paymentSubType?.sortedBy { it.sortOrder }
                        ?.mapNotNull { it.identifier }.orEmpty()
                    val space1 = list.indexOf(o1)
                    val space2 = list.indexOf(o2)
                    space1 - space2
                } catch (e: Exception) {
                    // If a comparison fails it is treated as equal, which can drop a logo from the
                    // map rather than abort the sort.
                    HandleExceptionUtils.handleException("sortLogos2\$lambda\$1", e, "Checkout")
                    0
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("sortLogos2", e, "Checkout")
            null
        }
    }

    private fun setFocusChangeListener() {
        try {
            setFocusChangeListener(
                viewBinding.textInputLayoutCardHolder,
                viewBinding.editTextCardHolder,
                getString(R.string.ids_txt_invalid_holder_name)
            )
            setFocusChangeListener(
                viewBinding.textInputLayoutCardNumber,
                viewBinding.editTextCardNumber,
                creditCardNumberPanelError
            )
            setFocusChangeListener(
                viewBinding.textInputLayoutExpiryDate,
                viewBinding.editTextExpiryDate,
                getString(R.string.ids_txt_invalid_expiration_date)
            )
            setFocusChangeListener(
                viewBinding.textInputLayoutSecurityCode,
                viewBinding.editTextSecurityCode,
                getString(R.string.ids_txt_invalid_security_code)
            )
            // The CPF/CNPJ field is validated only when it loses focus, not while the user types.
            viewBinding.textInputLayoutCpfCpnj.editText?.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    try {
                        setCpfErrorsIfNeeded(viewBinding.textInputLayoutCpfCpnj.getEditTextString())
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("setFocusChangeListener\$lambda\$0", e, "Checkout")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setFocusChangeListener", e, "Checkout")
        }
    }

    /**
     * Returns true when the CPF view is not needed, so callers can require this check on every
     * form. A blank input is never valid.
     */
    private fun checkCpfInput(): Boolean {
        return try {
            if (!needCpfView()) {
                return true
            }
            val input = viewBinding.textInputLayoutCpfCpnj.getEditTextString()
            !input.isNullOrBlank() && paymentViewModel.validateCpf(input)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkCpfInput", e, "Checkout")
            false
        }
    }

    /**
     * Blank input gets the "required" message. Only input that fails validateCpfCnpj has its
     * separators removed.
     */
    private fun setCpfErrorsIfNeeded(input: String?) {
        try {
            if (input.isNullOrBlank()) {
                viewBinding.textInputLayoutCpfCpnj.error = getString(R.string.ids_err_cpf_cnp_required)
            } else if (!validateCpfCnpj(input)) {
                // Dashes, spaces and dots are removed before the error is shown. For example,
                // "123.456.789-09" becomes "12345678909".
                viewBinding.textInputLayoutCpfCpnj.editText?.setText(formatCpfInput(input))
                viewBinding.textInputLayoutCpfCpnj.error = getString(R.string.ids_err_cpf_cnp_invalid)
            } else {
                viewBinding.textInputLayoutCpfCpnj.isErrorEnabled = false
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setCpfErrorsIfNeeded", e, "Checkout")
        }
    }

    private fun formatCpfInput(input: String): String? {
        return try {
            // Only these three characters are removed. Letters and other symbols stay in the text.
            input.replace("-", "").replace(" ", "").replace(".", "")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("formatCpfInput", e, "Checkout")
            null
        }
    }

    /**
     * Only card number, expiry date and security code have validity flags. Any other layout, such
     * as the holder name, is checked for blank input only.
     */
    private fun needShowError(holder: TextInputLayout): Boolean {
        return try {
            when {
                holder == viewBinding.textInputLayoutCardNumber -> !isCardNumberValid
                holder == viewBinding.textInputLayoutExpiryDate -> !isExpireDateValid
                holder == viewBinding.textInputLayoutSecurityCode -> !isSecurityCodeValid
                else -> false
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("needShowError", e, "Checkout")
            false
        }
    }

    private fun setFocusChangeListener(
        holder: TextInputLayout,
        view: TextInputEditText,
        error: String
    ) {
        try {
            view.setOnFocusChangeListener { v, hasFocus ->
                try {
                    // The expiry field shows the placeholder hint while focused and the label when
                    // not. Both have " *" appended to mark it as required.
                    if (v ==  viewBinding.textInputLayoutExpiryDate.editText) {
                        if (hasFocus) {
                            viewBinding.textInputLayoutExpiryDate.hint =
                                resources.getString(R.string.ids_lbl_expiration_date_placeholder) + " *"
                        } else {
                            viewBinding.textInputLayoutExpiryDate.hint =
                                resources.getString(R.string.ids_lbl_expiration_date) + " *"
                        }
                    }
                    // Validation runs only on focus loss, so a field the user never leaves shows
                    // no error.
                    if (!hasFocus) {
                        val errorText =
                            if (v == viewBinding.textInputLayoutCardNumber) creditCardNumberPanelError else error
                        checkValidAndShowError(holder, errorText)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setFocusChangeListener\$lambda\$1", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setFocusChangeListener", e, "Checkout")
        }
    }

    private fun checkValidAndShowError(holder: TextInputLayout, errorText: String) {
        try {
            // Hidden layouts are skipped, so fields that are not shown never show an error.
            if(holder.visibility == View.VISIBLE) {
                holder.editText?.let {
                    // A field is in error if it is blank or its validity flag is false. The flags
                    // must be updated before focus leaves the field.
                    if (needShowError(holder) || it.editableText.isBlank()) {
                        holder.isErrorEnabled = true

                        // The card number always uses creditCardNumberPanelError, whatever text
                        // the caller passed.
                        val text = if (holder == viewBinding.textInputLayoutCardNumber) {
                            creditCardNumberPanelError
                        } else {
                            errorText
                        }
                        setErrorEx(holder, text)
                    } else {
                        // Errors are turned off as well as cleared, so the layout does not keep
                        // reserved space for an error.
                        holder.isErrorEnabled = false
                        setErrorEx(holder, null)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkValidAndShowError", e, "Checkout")
        }
    }
}
