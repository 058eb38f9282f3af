package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.adyen.checkout.cse.CardEncrypter
import com.adyen.checkout.cse.UnencryptedCard
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.model.TokenizationResult
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel.adjustCardTypeCase
import com.melvovan.mobile.prepay.databinding.FragmentCreditCardFormWithBillingBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.payment.MelvoVanCreditCardType
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreateCreditCardRequestModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.CardSchemeUtil
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.LeaveAddressFormDialog
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.getEditTextString
import com.melvovan.mobile.service.prepay.model.Address
import kotlinx.coroutines.launch
import timber.log.Timber

class CreditCardFormFragmentWithBilling : BaseFragment(), CheckoutComponent {
    private var countryCode: String? = null
    private var currencyCode: String? = null
    internal lateinit var creditCardLogos: List<PaymentMethodModel>
    private lateinit var layoutList: List<TextInputLayout>

    var cardComponent: PaymentMethodComponent? = null
        private set

    internal var madaEnabled: Boolean = false

    private fun onNavigationClick() {
        if (hasEdited()) {
            finishCreditCardActivity()
        } else {
            LeaveAddressFormDialog.newInstance(object : OnDialogAction {
                override fun onButton1(dialogFragment: DialogFragment) {
                    dialogFragment.dismiss()
                }

                override fun onButton2(dialogFragment: DialogFragment) {
                    dialogFragment.dismiss()
                    finishCreditCardActivity()
                }

                override fun onButton3(dialogFragment: DialogFragment) = Unit
            }).show(childFragmentManager, null)
        }
    }

    private fun finishCreditCardActivity() {
        val intent = Intent()
        // Cancellation is reported as RESULT_OK with a "cancel_key" extra, so the caller must read
        // the extra to tell it from a saved card.
        intent.putExtra("cancel_key", 1)
        activity?.setResult(Activity.RESULT_OK, intent)
        finishActivity()
    }

    /**
     * True when all four card fields are blank, so leaving needs no confirmation; any typed text
     * shows the leave dialog instead.
     */
    private fun hasEdited() =
        viewBinding.editTextCardHolder.editableText.toString()
            .isBlank() && viewBinding.editTextCardNumber.editableText.toString()
            .isBlank() && viewBinding.editTextExpiryDate.editableText.toString()
            .isBlank() && viewBinding.editTextSecurityCode.editableText.toString().isBlank()

    override fun onBackPressed() {
        // The navigation check runs after the base back handling, so the leave dialog may appear
        // on top of it.
        super.onBackPressed()
        onNavigationClick()
    }

    private fun createBillingAddress() {
        billingAddressFormFragment?.form?.let {
            shippingAddressViewModel.createAddress(
                it
            )
        }
    }

    private fun copyBillingAddress() {
        // Copying needs an address id; without one nothing is sent and the continue click only
        // logs analytics.
        if (originalBillingAddress?.addressId != null) {
            shippingAddressViewModel.copyBillingAddress(originalBillingAddress!!.addressId!!)
        }
    }

    private fun onContinueClick() {
        sortLogos2(creditCardLogos)
        // A checked box reuses the original billing address; otherwise the form must pass its
        // checks before a new address is created.
        if (isSetAsBillingAddressChecked()) {
            copyBillingAddress()
        } else {
            if (billingAddressFormFragment != null && billingAddressFormFragment!!.checkForm()) {
                createBillingAddress()
            } else {
                // An invalid or missing billing form scrolls to the bottom so its errors come into
                // view.
                viewBinding.scrollviewContainer.scrollTo(0, viewBinding.root.bottom)
            }
        }

        // This analytics event is logged on every continue click, whether or not an address
        // request was sent.
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName("checkout_button_click")
                .withBundle(
                    Bundle().apply {
                        putString("label", "add credit card")
                        originalBillingAddress?.countryCode?.let {
                            putString(
                                "destination_country",
                                it
                            )
                        }
                        putString("ccl_country", MelvoVanAccountManager.getCountryCode())
                        putString("currency", MelvoVanAccountManager.getCurrencyCode())
                        // Sent as the strings "true" or "false" rather than a boolean extra.
                        putString(
                            "billing_address",
                            if (isSetAsBillingAddressChecked()) "true" else "false"
                        )
                    }
                )
                .build()
        )
    }

    private fun clearFocus() {
        layoutList.forEach {
            it.editText?.clearFocus()
        }

        // The CPF/CNPJ field is not part of layoutList, so its focus is cleared on its own.
        viewBinding.textInputLayoutCpfCpnj.editText?.clearFocus()
    }

    // Mada is not created now if tokenizationResult returns success
    internal fun createCardAydenOrMada() {
        // With Mada the card is created later from the tokenization result, not here; tokenize
        // runs in lifecycleScope and is dropped if the fragment's lifecycle ends first.
        if (madaEnabled) {
            lifecycleScope.launch {
                cardComponent?.tokenize()
            }
        } else {
            createCreditCard()
        }
    }

    private fun createCreditCardForMADA(res: TokenizationResult) {
        // Any exception while building the request is logged and swallowed, so no card is created
        // and no error reaches the user.
        kotlin.runCatching {
            Timber.i("checkoutApiClient: $res")
            val data = res.data
            val expiryMonth = data.expiryMonth.toString()
            val expiryYear = data.expiryYear.toString()
            // The CPF/CNPJ tax id is sent only when that view is needed; otherwise an empty string
            // is sent.
            val cpfTaxId = if (needCpfView()) {
                getEditTextString(viewBinding.textInputLayoutCpfCpnj)
            } else {
                ""
            }
            // A local "mada" scheme becomes "mada_card" only when that type is supported;
            // otherwise the scheme reported by the tokenization result is used.
            val scheme = data.schemeLocal?.takeIf {
                it.equalsIgnoreCase("mada") && isTypeSupported("mada_card")
            }?.let { "mada_card" } ?: data.scheme

            val cardNumber = data.last4
            // The BIN keeps at most the first 8 digits; take never throws on a shorter value.
            val bin = data.bin.take(8)
            val paymentMethodType = CardSchemeUtil.mapSchemeToMelvoVanCardType(scheme)
            val cardType = paymentMethodType?.let { adjustCardTypeCase(it) }

            val card = CreateCreditCardRequestModel(
                cardNumber = cardNumber,
                cardNumberBin = bin,
                paymentMethodType = cardType,
                cardHolderName = data.name,
                expiryYear = expiryYear,
                expiryMonth = expiryMonth,
                billingAddressId = originalBillingAddressId,
                currencyCode = currencyCode,
                deviceData = "",
                cpfTaxId = cpfTaxId,
                aldabexIdJson = PreferenceManager.getInstance()
                    .getStringValue("aldabexId"),
                defaultPayment = _viewBinding?.saveForPurchase?.let {
                    // defaultPayment is the inverse of the checkbox, and false when the binding is
                    // already gone.
                    !it.isChecked
                } ?: false,
                creditCardType = MelvoVanCreditCardType.CHECKOUTCOM.type,
                paymentMethodNonce = data.token
            )
            // Kept so the created request can be used again once the view model responds.
            creditCardModel = card
            paymentViewModel.createCreditCard(card)

        }.onFailure {
            Timber.i("error: $it")
        }
    }

    // ADYEN CARDS
    private fun createCreditCard() {
        val invalidMsgs = ArrayList<String>()
        val validate = checkValid(invalidMsgs)
        if (validate) {
            clearFocus()
            val unencryptedCard = UnencryptedCard.Builder()
                .setNumber(creditCardNumber)
                .setExpiryDate(month.toString(), year.toString())
                .setCvc(securityCode)
                .setHolderName(viewBinding.editTextCardHolder.editableText.toString())
                .build()

            val key = "ADYEN_PUBLIC_KEY_PLACEHOLDER"
            // Number, expiry and security code are sent only in encrypted form; the plain values
            // stay in unencryptedCard.
            val encryptedCard = CardEncrypter.encryptFields(unencryptedCard, key)

            val card = CreateCreditCardRequestModel(
                cardNumber = creditCardNumber.takeLast(4),
                cardNumberBin = creditCardNumber.substring(0, 6),
                paymentMethodType = cobrand?.let { com.melvovan.mobile.prepay.payment.CardType.getCardType(it) }
                    ?: melvoVanType,
                cardHolderName = viewBinding.editTextCardHolder.editableText.toString(),
                encryptedCardNumber = encryptedCard.encryptedCardNumber,
                encryptedSecurityCode = encryptedCard.encryptedSecurityCode,
                expiryYear = encryptedCard.encryptedExpiryYear,
                expiryMonth = encryptedCard.encryptedExpiryMonth,
                billingAddressId = originalBillingAddressId,
                currencyCode = currencyCode,
                deviceData = "",
                cpfTaxId = if (needCpfView()) getEditTextString(viewBinding.textInputLayoutCpfCpnj) else "",
                aldabexIdJson = PreferenceManager.getInstance().getStringValue("aldabexId"),
                defaultPayment = _viewBinding?.saveForPurchase?.let {
                    // Same inversion as the Mada path: a checked box sends false, and a missing
                    // binding sends false.
                    !it.isChecked
                } ?: false
            )
            creditCardModel = card
            paymentViewModel.createCreditCard(card)
        } else {
            // One validation event is logged per invalid field, each with the same country and
            // currency details.
            invalidMsgs.forEach {
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .asName("checkout_credit_card_form_validate")
                        .withBundle(Bundle().apply {
                            putString("error_field", it)
                            originalBillingAddress?.countryCode?.let {
                                putString(
                                    "destination_country",
                                    it
                                )
                            }
                            putString("ccl_country", MelvoVanAccountManager.getCountryCode())
                            putString("currency", MelvoVanAccountManager.getCurrencyCode())
                        })
                        .build()
                )
            }
            jumpToFirstError()
            showErrors()
        }
    }

    private var creditCardModel: CreateCreditCardRequestModel? = null
    private var originalBillingAddressId: String? = null
    private var _viewBinding: FragmentCreditCardFormWithBillingBinding? = null

    private var originalBillingAddress: Address? = null
    private var billingAddressFormFragment: BillingAddressFormFragment? = null

    private var cobrand: String? = null
}
