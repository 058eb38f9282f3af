/*
 * Builds a CardComponent from the merchant's options, the payment session and an optional
 * remember-me instance. create works out two lists of card schemes from the session's payment
 * methods, one for the card method and one for remember-me. It wraps them in a
 * SupportedSchemesRepository and builds a DisplayCvvRepository, then passes both, with the
 * caller's other settings, straight into the CardComponent constructor. Both repositories get
 * lambdas instead of fixed component names, so the remember-me screen is read each time they call
 * them, not once at creation.
 */
package com.garvatro.components.core.common.components.factory

import android.content.Context
import com.garvatro.components.card.CardComponent
import com.garvatro.components.card.CardComponentFactory
import com.garvatro.components.card.model.CardComponentConfig
import com.garvatro.components.interfaces.Environment
import com.garvatro.components.interfaces.component.ComponentOption
import com.garvatro.components.interfaces.component.PaymentButtonAction
import com.garvatro.components.interfaces.component.RememberMeConfiguration
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.insight.LogDetails
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.interfaces.localisation.ComponentTranslationKey
import com.garvatro.components.interfaces.model.CardTokenDetails
import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.interfaces.model.ComponentResult
import com.garvatro.components.interfaces.model.DisplayCvvConfiguration
import com.garvatro.components.interfaces.model.PaymentMethodName
import com.garvatro.components.interfaces.model.PaymentState
import com.garvatro.components.interfaces.model.paymentsession.PaymentMethod
import com.garvatro.components.interfaces.model.paymentsession.PaymentSession
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.rememberme.CheckoutRememberMe
import com.garvatro.components.rememberme.utils.mapToComponentName
import com.garvatro.components.ui.data.DisplayCvvRepository
import com.garvatro.components.ui.data.SupportedSchemesRepository
import com.garvatro.components.ui.utils.extensions.getSupportedCardSchemes
import kotlinx.coroutines.flow.StateFlow
import java.util.Locale

internal object DefaultCardComponentFactory : CardComponentFactory {

    override fun create(
        config: CardComponentConfig,
        context: Context,
        environment: Environment,
        publicKey: String,
        translation: Map<ComponentTranslationKey, String>?,
        designTokens: DesignTokens?,
        locale: Locale,
        paymentStateFlow: StateFlow<PaymentState>,
        onTokenResult: (ComponentResult<CardTokenDetails, CheckoutError>, hasPayButton: Boolean) -> Unit,
        rememberMeInheritedConfig: RememberMeConfiguration,
        paymentSession: PaymentSession,
        rememberMe: CheckoutRememberMe?,
        componentOption: ComponentOption?,
        logDetails: LogDetails,
        logger: Logger,
    ): CardComponent {
        // With no componentOption the button action defaults to PAYMENT, and cardConfiguration
        // stays null and is passed on as null to the scheme lookup.
        val buttonAction = componentOption?.paymentButtonAction ?: PaymentButtonAction.PAYMENT
        val cardConfiguration = componentOption?.cardConfiguration

        // The function reference tells getSupportedCardSchemes how to pull schemes out of a
        // PaymentMethod. The configuration and PaymentMethodName passed here are the card option
        // and PaymentMethodName.card.
        val cardSchemes = getSupportedCardSchemes(
            cardConfiguration,
            PaymentMethodName.card,
            paymentSession,
            DefaultCardComponentFactory::getCardSchemesForConfig
        )
        // Same lookup, but driven by the inherited remember-me configuration and
        // PaymentMethodName.rememberMe, so the two lists can differ.
        val rememberMeCardSchemes = getSupportedCardSchemes(
            rememberMeInheritedConfig,
            PaymentMethodName.rememberMe,
            paymentSession,
            DefaultCardComponentFactory::getCardSchemesForRememberMe
        )

        // The lambda is evaluated by the repository when it needs a name, so it reflects whichever
        // remember-me screen is current at that moment.
        val supportedSchemesRepository = SupportedSchemesRepository(
            cardSchemes,
            rememberMeCardSchemes,
            { getCardComponentNameForScreen(rememberMe) }
        )
        // The CVV setting falls back to SHOW when either componentOption or its cardConfiguration
        // is null; the second argument is SHOW in every case.
        val cvvRepository = DisplayCvvRepository(
            componentOption?.cardConfiguration?.displayCvvConfiguration ?: DisplayCvvConfiguration.SHOW,
            DisplayCvvConfiguration.SHOW
        ) { getRememberMeComponentName(rememberMe) }

        return CardComponent(
            config = config,
            environment = environment,
            publicKey = publicKey,
            context = context,
            translation = translation,
            paymentStateFlow = paymentStateFlow,
            onTokenResult = onTokenResult,
            supportedSchemesRepository = supportedSchemesRepository,
            displayCvvRepository = cvvRepository,
            designTokens = designTokens,
            componentLocale = locale,
            logger = logger,
            logDetails = logDetails,
            paymentButtonAction = buttonAction
        )
    }

    /**
     * If rememberMe is null the safe call gives a null receiver, and mapToComponentName, being
     * callable on a nullable receiver here, picks the name from PaymentMethodName.card alone.
     */
    private fun getCardComponentNameForScreen(rememberMe: CheckoutRememberMe?): ComponentName {
        return rememberMe?.currentScreen().mapToComponentName(PaymentMethodName.card)
    }

    private fun getRememberMeComponentName(rememberMe: CheckoutRememberMe?): ComponentName {
        return rememberMe?.currentScreen().mapToComponentName(PaymentMethodName.card)
    }

    /**
     * Used only as the extractor reference for the card scheme lookup in create.
     */
    private fun getCardSchemesForConfig(paymentMethod: PaymentMethod) = paymentMethod.cardSchemes

    private fun getCardSchemesForRememberMe(paymentMethod: PaymentMethod) = paymentMethod.cardSchemes
}
