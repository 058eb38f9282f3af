package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.component.CardConfiguration
import com.garvatro.components.interfaces.component.CheckoutComponentConfiguration
import com.garvatro.components.interfaces.component.ComponentCallback
import com.garvatro.components.interfaces.component.ComponentOption
import com.garvatro.components.interfaces.model.CallbackResult
import com.garvatro.components.interfaces.model.CardSchemeName
import com.garvatro.components.interfaces.model.PaymentMethodName
import com.garvatro.components.interfaces.model.PaymentSessionResponse
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.prepay.api.BillingAddressRequest
import com.melvovan.mobile.prepay.api.CheckoutPaymentRequest
import com.melvovan.mobile.prepay.api.PaymentMethodApiV3
import com.melvovan.mobile.prepay.carticl.ui.composables.RetryView
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.payment.MelvoVanCreditCardType
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.CardSchemeUtil
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.CheckoutComLocaleUtil
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.MADAHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.CancellationException

class CreditCardFormFragmentWithBilling : BaseFragment(), CheckoutComponent {

    private var hasSSItems: Boolean = false
    internal var creditCardLogos: List<PaymentMethodModel>? = null
    private var currencyCode: String? = null

    var cardComponent: PaymentMethodComponent? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getCardComponent", e, "Checkout")
                return null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setCardComponent", e, "Checkout")
            }
        }

    private fun initComposeCard() {
        val composeView = viewBinding.composeCardInputContainer

        // The loading placeholder is shown first and is replaced by either the card form or
        // RetryView once the session call settles.
        composeView.setContent { PaymentFormLoading() }

        viewLifecycleOwner.lifecycleScope.launch {
            runCatching {
                val amount = this@CreditCardFormFragmentWithBilling.arguments?.getString("amount")
                // Falls back to "SA" when no country code is stored, so the billing address always
                // carries a country.
                val countryCode =
                    preferenceManager.getStringValue("countryCode") ?: "SA"

                val request = CheckoutPaymentRequest(
                    MelvoVanCreditCardType.CHECKOUTCOM.type,
                    amount?.toDoubleOrNull() ?: 0.0,
                    MelvoVanAccountManager.getCurrencyCode(),
                    BillingAddressRequest(countryCode)
                )
                val paymentMethodApi: PaymentMethodApiV3 = CheckoutKoinContext.get().get()
                paymentMethodApi.getPaymentSessionSuspend(request)
            }.onSuccess { sessionResponse ->
                setupCheckoutComponent(sessionResponse.id, sessionResponse.sessionSecret)
            }.onFailure { throwable ->
                if (throwable is CancellationException) return@launch
                Timber.e("Failed to create Checkout Session: $throwable")

                viewBinding.composeCardInputContainer.setContent {
                    RetryView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = ICLTokens.dimensions.spacingMd),
                        onRetry = { initComposeCard() }
                    )
                }
            }
        }
    }

    private fun acceptedCardSchemes(): List<CardSchemeName>? {
        try {
            // With subscription items in the cart only subtypes flagged subscribable survive;
            // otherwise every subtype of every logo is offered. Null logos or subtypes give an
            // empty list, not null.
            return (creditCardLogos ?: emptyList()).flatMap { it.paymentSubType ?: emptyList() }
                .filter { subType -> !hasSSItems || subType.isSubscribable == true }
                .mapNotNull { subType ->
                    subType.paymentSubType?.let {
                        CardSchemeUtil.acceptedCardSchemeIdentifierToCardSchemeName(
                            it
                        )
                    }
                }
                .distinct()
        } catch (e: Exception) {
            // Returning null on any exception hands CardConfiguration no scheme list instead of a
            // partial one.
            HandleExceptionUtils.handleException("acceptedCardSchemes", e, "Checkout")
            return null
        }
    }


    /**
     * Must run after a session was created; the id and secret come from that response and are used
     * once per component setup.
     */
    private fun setupCheckoutComponent(sessionId: String, sessionSecret: String) {
        val keyEnv = MADAHelper.getMADAKeyEnv()

        val cardOption = ComponentOption(
            false,
            cardConfiguration = CardConfiguration(
                acceptedSchemes = acceptedCardSchemes()
            )
        )

        val designTokens = buildCheckoutComDesignTokens(requireContext())
        val locale = CheckoutComLocaleUtil.toCheckoutComLocale()
        val translations = CheckoutComLocaleUtil.getTranslations(requireContext())

        val config = CheckoutComponentConfiguration(
            context = requireContext().applicationContext,
            paymentSession = PaymentSessionResponse(sessionId, sessionSecret),
            publicKey = keyEnv.key,
            environment = keyEnv.env,
            componentOptions = mapOf(
                PaymentMethodName.card to cardOption
            ),
            locale = locale,
            localisations = mapOf(locale to translations),
            appearance = designTokens,
            componentCallback = ComponentCallback(
                onPaymentCompleted = { component, paymentId ->
                    Timber.i("Flow SDK Success. Payment ID: $paymentId")
                },
                onError = { component, error ->
                    Timber.e("Checkout.com Flow SDK Error: ${error.message}")
                },
                onTokenized = {
                    Timber.i("Flow SDK Tokenized: $it")
                    createCreditCardForMADA(it)
                    CallbackResult.Accepted
                }
            )
        )

        // Component setup runs off the main thread and is tied to the view lifecycle, so it is
        // cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            config.checkoutComponentSetup(this@CreditCardFormFragmentWithBilling)
        }
    }


}
