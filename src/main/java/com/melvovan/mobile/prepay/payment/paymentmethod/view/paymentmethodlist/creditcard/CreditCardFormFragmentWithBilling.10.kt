package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.payment.CardType
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardNonFatalException
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.getEditTextString
import com.melvovan.mobile.service.prepay.model.Address
import timber.log.Timber

class CreditCardFormFragmentWithBilling : BaseFragment(), CheckoutComponent {

    private var shippingAddressId: String? = null
    // current selected billing address id
    private var addressBookBillingAddressId: String? = null
    // current selected billing address from address book
    private var addressBookBillingAddress: Address? = null
    // original billing address id
    private var originalBillingAddressId: String? = null

    internal var isCartTypeNotSupportedByMelvovan = false
    internal var isCardNumberValid = false
    internal var isExpireDateValid = false
    internal var isSecurityCodeValid = false
    private lateinit var layoutList: List<TextInputLayout>
    private var hasSSItems = false
    private var cardTypes: List<CardType>? = null
    internal var creditCardLogos: List<PaymentMethodModel>? = null
    internal var madaEnabled: Boolean = false
    private var countryCode: String? = null
    private var hasCustomerSetFrequency: Boolean = false
    private var entryMethod: String? = null
    private var startEnterPage: Long = 0

    companion object {
        fun newInstance(
            shippingAddressId: String?,
            hasSSItems: Boolean,
            amount: String?,
            hasCustomerSetFrequency: Boolean,
            countryCode: String?,
            isLocker: Boolean = false,
            madaEnabled: Boolean = false
        ): CreditCardFormFragmentWithBilling? {
            return try {
                // When both shippingAddressId and countryCode are null no arguments are set, and
                // the fragment is returned without any bundle.
                CreditCardFormFragmentWithBilling().apply {
                    // A shipping address id takes precedence, so countryCode is not stored
                    // whenever an id is given.
                    if (shippingAddressId != null) {
                        arguments = Bundle().apply {
                            this.putBoolean("isLocker", isLocker)
                            this.putString("EXTRA_SHIPPING_ADDRESS", shippingAddressId)
                            this.putBoolean("hasSSItems", hasSSItems)
                            this.putBoolean("EXTRA_MADA_ENABLED", madaEnabled)
                            this.putString("amount", amount)
                            this.putBoolean("hasCustomerSetFrequency", hasCustomerSetFrequency)
                        }
                    } else if (countryCode != null) {
                        arguments = Bundle().apply {
                            this.putBoolean("isLocker", isLocker)
                            this.putString("countryCode", countryCode)
                            this.putBoolean("hasSSItems", hasSSItems)
                            this.putBoolean("EXTRA_MADA_ENABLED", madaEnabled)
                            this.putString("amount", amount)
                            this.putBoolean("hasCustomerSetFrequency", hasCustomerSetFrequency)
                        }
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
                null
            }
        }
    }

    private fun getMelvoVanType(): String? {
        try {
            // Only the first reported card type is mapped, using its upper-cased txVariant with
            // Locale.US so the result does not depend on the device locale.
            val type = cardTypes?.firstOrNull()?.let {
                com.melvovan.mobile.prepay.payment.CardType.getCardType(it.txVariant.uppercase(java.util.Locale.US))
            }
            // A missing mapping is logged as a non-fatal with the card types included, and null is
            // still returned to the caller.
            if (type == null) {
                AnalyticsUtil.getInstance().logException(
                    CreditCardNonFatalException(cardTypes?.toString())
                )
            }
            return type
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getMelvoVanType", e, "Checkout")
            return null
        }
    }

    private fun getDisplayName(melvovanType: String?): String? {
        try {
            // runCatching swallows any failure in the lookup, so the function then falls through
            // to return null without reporting it.
            kotlin.runCatching {
                // The first logo that has a sub-type matching melvovanType and a non-blank name
                // supplies the display name; blank names are skipped and the search continues with
                // the next logo.
                creditCardLogos?.firstNotNullOfOrNull { logo ->
                    logo.paymentSubType?.firstOrNull { it.paymentSubType == melvovanType }?.name?.takeIf { it.isNotBlank() }
                }?.let { return it }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDisplayName", e, "Checkout")
            return null
        }
        return null
    }

    private fun showErrors() {
        try {
            checkValidAndShowError(
                viewBinding.textInputLayoutCardHolder,
                getString(R.string.ids_txt_invalid_holder_name)
            )
            // The !! throws if building the message failed and returned null; the catch below then
            // skips the remaining field errors and the billing toast.
            checkValidAndShowError(viewBinding.textInputLayoutCardNumber, getCreditCardNumberPanelError()!!)
            checkValidAndShowError(
                viewBinding.textInputLayoutExpiryDate,
                getString(R.string.ids_txt_invalid_expiration_date)
            )
            checkValidAndShowError(
                viewBinding.textInputLayoutSecurityCode,
                getString(R.string.ids_txt_invalid_security_code)
            )
            if (!hasBillingAddress()) {
                Utils.showToastMessage(
                    activity,
                    getString(R.string.ids_txt_must_have_billing_address)
                )
            }
            setCpfErrorsIfNeeded(getEditTextString(viewBinding.textInputLayoutCpfCpnj))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showErrors", e, "Checkout")
        }
    }

    private fun getCreditCardNumberPanelError(): String? {
        return try {
            if (isCartTypeNotSupportedByMelvovan) {
                getString(R.string.ids_err_creditcard_type_not_supported)
            } else {
                getString(R.string.ids_txt_invalid_cc_number)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCreditCardNumberPanelError", e, "Checkout")
            null
        }
    }

    private fun jumpToFirstError() {
        try {
            getFirstError()?.requestFocus()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("jumpToFirstError", e, "Checkout")
        }
    }

    /**
     * Layouts are scanned in the order of layoutList, and the first one that is blank or carries
     * an error wins, so that list's order decides which field gets focus.
     */
    private fun getFirstError(): EditText? {
        try {
            layoutList.forEach { layout ->
                if (layout.editText?.editableText.toString().isBlank()) {
                    return layout.editText
                }
                if (layout.error != null) {
                    return layout.editText
                }
            }
            return null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFirstError", e, "Checkout")
            return null
        }
    }

    private fun hasBillingAddress(): Boolean {
        try {
            // Billing presence is judged only by the original billing address id; an id picked
            // later from the address book does not change this result.
            return originalBillingAddressId.isNullOrEmpty().not()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hasBillingAddress", e, "Checkout")
            return false
        }
    }

    /**
     * When any check fails, every failing field is appended to errors, so the caller receives all
     * problems at once, not just the first.
     */
    private fun checkValid(errors: MutableList<String>): Boolean {
        try {
            // The holder name only has to be non-blank here; card number, expiry and security code
            // rely on flags that are set elsewhere.
            if (checkCpfInput() && hasBillingAddress() &&
                isCardNumberValid && isExpireDateValid && isSecurityCodeValid && !viewBinding.editTextCardHolder.text.isNullOrBlank()
            ) {
                return true
            }
            if (!checkCpfInput()) {
                errors.add("CPF/CNPJ")
            }

            if (!hasBillingAddress()) {
                errors.add("billing_address")
            }
            if (!isCardNumberValid) {
                errors.add("card_number")
            }
            if (!isExpireDateValid) {
                errors.add("expiration_date")
            }
            if (!isSecurityCodeValid) {
                errors.add("security_code")
            }
            if (viewBinding.editTextCardHolder.text.isNullOrBlank()) {
                errors.add("name")
            }
            return false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkValid", e, "Checkout")
            return false
        }
    }

    private fun getSecurityCode(): String? {
        try {
            return viewBinding.editTextSecurityCode.editableText.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSecurityCode", e, "Checkout")
            return null
        }
    }

    fun getMonth(): Int {
        try {
            val monthYear = viewBinding.editTextExpiryDate.editableText.toString()
            var month = 0
            // Only an input of exactly five characters is parsed, as in "MM/YY"; anything shorter
            // or longer gives 0. For "07/26" the non-digits are stripped to "0726" and the first
            // two digits give month 7.
            if (monthYear.length == 5) {
                monthYear.replace("\\D".toRegex(), "").let { monthString ->
                    month = monthString.substring(0, 2).toInt()
                }
            }
            return month
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getMonth", e, "Checkout")
            return 0
        }
    }

    fun getYear(): Int {
        try {
            val monthYear = viewBinding.editTextExpiryDate.editableText.toString()
            // The two-digit year is read from the same stripped digits and prefixed with "20", so
            // "07/26" gives 2026; any other length gives 0.
            return if (monthYear.length == 5) {
                monthYear.replace("\\D".toRegex(), "")
                    .let { "20" + it.substring(2, 4) }.toInt()
            } else
                0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getYear", e, "Checkout")
            return 0
        }
    }

    internal fun getCreditCardNumber(): String? {
        try {
            // Leading and trailing control and space characters are trimmed, then every inner
            // space is removed, so "4111 1111 1111 1111" becomes "4111111111111111".
            return (viewBinding.editTextCardNumber?.editableText?.toString() ?: "").trim { it <= ' ' }
                .replace(" ".toRegex(), "")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCreditCardNumber", e, "Checkout")
            return null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            // Request code 1 is the address selection result; cancelled results or other codes
            // leave the billing selection unchanged.
            if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
                // The id and the address are read separately, and a missing extra keeps the
                // previous value instead of clearing it.
                data?.getStringExtra("EXTRA_SHIPPING_ADDRESS_ID").let {
                    if (it != null) {
                        addressBookBillingAddressId = it
                    }
                }
                data?.getParcelableExtra<Address>(
                    "EXTRA_SHIPPING_ADDRESS"
                ).let { address ->
                    if (address != null) {
                        // The address is stored before the view is updated, then the select
                        // control is enabled and the CPF view is re-evaluated for the new address.
                        addressBookBillingAddress = address
                        updateBillingAddress(address)
                        enableBillingAddressSelect(true)
                        showCpfViewIfNeeded()
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onActivityResult", e, "Checkout")
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // This timestamp starts the stay-duration measurement that onPause reports.
            startEnterPage = System.currentTimeMillis()

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e, "Checkout")
        }
    }


    override fun onPause() {
        try {
            super.onPause()
            kotlin.runCatching {
                // Elapsed milliseconds are converted to seconds, so a 4500 ms stay is reported as
                // 4.5.
                val intervalInSec: Double =
                    (System.currentTimeMillis() - startEnterPage).toDouble() / 1000
                AnalyticsUtil.getInstance()
                    .logNewRelicEvent(AnalyticsEvent.Builder().asName("page_stay_on")
                        .withBundle(Bundle().apply {
                            // Only the exact entry method "scan card details" is reported as the
                            // scan page; any other value, including null, counts as adding a card.
                            if (entryMethod == "scan card details") {
                                this.putString("page_name", "scan card")
                            } else {
                                this.putString("page_name", "add credit card")
                            }
                            this.putDouble("page_duration", intervalInSec)

                        }).build())
            }.onFailure { Timber.d("Failure For Track Page Duration") }

        }catch (exception: Exception){
            HandleExceptionUtils.handleException("onPause", exception, "Checkout")
        }
    }

}
