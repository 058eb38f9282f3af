/*
 * Builds a card payment component for the Mada flow from a checkout session and hands it to the
 * view model on the main thread. It reads a public key and environment from MADAHelper and a
 * locale from CheckoutComLocaleUtil, then wraps them with the session id and secret into one
 * configuration. The configuration allows only card payments, limited to the caller's accepted
 * schemes. Its callbacks mark the card as submitted in state, clear loading and show a toast on
 * errors, and forward taps to handleMadaTap. Any exception during setup goes to
 * handleMadaComponentError instead of binding.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel

import android.content.Context

import androidx.compose.ui.focus.FocusRequester

import com.garvatro.components.core.CheckoutComponentsFactory
import com.garvatro.components.interfaces.component.CardConfiguration
import com.garvatro.components.interfaces.component.CheckoutComponentConfiguration
import com.garvatro.components.interfaces.component.ComponentCallback
import com.garvatro.components.interfaces.component.ComponentOption
import com.garvatro.components.interfaces.model.CardSchemeName
import com.garvatro.components.interfaces.model.PaymentMethodName
import com.garvatro.components.interfaces.model.PaymentSessionResponse
import com.melvovan.mobile.prepay.api.CheckoutSessionResponse
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardEffect
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardModalEffects
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard.buildCheckoutComDesignTokens
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.CheckoutComLocaleUtil
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.MADAHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

private suspend fun CardViewModel.initMadaCardComponent(
    acceptedSchemes: List<CardSchemeName>,
    context: Context,
    paymentSession: CheckoutSessionResponse,
    handler: CheckoutHandler,
) {
    // The try covers building the configuration, the factory and the component, so a failure at
    // any step reaches the catch and bindMadaComponent is never called.
    try {
        val madaKeyEnv = MADAHelper.getMADAKeyEnv()
        val checkoutComLocale = CheckoutComLocaleUtil.toCheckoutComLocale()
        
        // Only the card option is set up, and it is keyed by PaymentMethodName.card in
        // componentOptions below.
        val componentOption = ComponentOption(
            false,
            cardConfiguration = CardConfiguration(
                acceptedSchemes = acceptedSchemes
            )
        )
        
        // The configuration gets the application context rather than the caller's context.
        // Translations are keyed by the same locale passed as locale, so the two always match.
        val configuration = CheckoutComponentConfiguration(
            context = context.applicationContext,
            publicKey = madaKeyEnv.key,
            environment = madaKeyEnv.env,
            paymentSession = PaymentSessionResponse(
                id = paymentSession.id, 
                sessionSecret = paymentSession.sessionSecret
            ),
            componentOptions = mapOf(PaymentMethodName.card to componentOption),
            appearance = buildCheckoutComDesignTokens(context),
            locale = checkoutComLocale,
            translations = mapOf(checkoutComLocale to CheckoutComLocaleUtil.getTranslations(context)),
            componentCallback = ComponentCallback(
                onSubmit = {
                    updateState { copy(isCardSubmitted = true) }
                },
                onSuccess = { _, paymentId ->
                    Timber.i("Flow SDK Success. Payment ID: $paymentId")
                },
                onError = { _, checkoutError ->
                    CardModalEffects.hideCTALoading()
                    setEffect { CardEffect.ScrollToField(0, true, FocusRequester()) }
                    CardModalEffects.setErrorToast(checkoutError.message)
                    Timber.e("Checkout.com Flow SDK Error: ${checkoutError.message}")
                },
                handleTap = {
                    handleMadaTap(handler)
                },
            )
        )
        
        // The component comes from checkout.create, and checkout comes from the factory, so these
        // three calls must run in this order.
        val checkoutFactory = CheckoutComponentsFactory(config = configuration)
        val checkout = checkoutFactory.create()
        val cardComponent = checkout.create(PaymentMethodName.card)
        
        // Binding switches to the main dispatcher. Everything before it runs on the caller's
        // dispatcher.
        withContext(Dispatchers.Main) { bindMadaComponent(cardComponent) }

    } catch (e: Exception) {
        // Setup failures are also reported on the main dispatcher, the same as a successful bind.
        withContext(Dispatchers.Main) { handleMadaComponentError(e) }
    }
}
