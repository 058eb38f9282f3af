/*
 * Implements CheckoutComponents for use without a payment session. Only the standalone Address and
 * CardCvv components can be built here. Every payment-method and flow creation call, and activity
 * result handling, logs and throws an integration error instead. The locale is resolved once at
 * construction and is used both as the component locale and as the key for the translation lookup.
 * The generic create asks createComponentConfig for a config matching the name and then wraps it
 * in the component. For CardCvv, that config carries a tokenize handler built from the injected
 * API, public key, logger and error adapter.
 */
package com.garvatro.components.core.common.components

import com.garvatro.address.AddressComponent
import com.garvatro.components.cardcvv.CardCvvComponent
import com.garvatro.components.core.CardCvvTokenizeHandlerImpl
import com.garvatro.components.core.data.remote.CardCvvTokenizeApi
import com.garvatro.components.core.network.model.response.ErrorResponse
import com.garvatro.components.core.utils.extension.getLayoutDirection
import com.garvatro.components.interfaces.api.CheckoutComponents
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.api.StandaloneComponent
import com.garvatro.components.interfaces.component.CheckoutComponentConfiguration
import com.garvatro.components.interfaces.component.ComponentOption
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import com.garvatro.components.interfaces.error.CheckoutErrorDetails
import com.garvatro.components.interfaces.insight.LogDetailsImpl
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.interfaces.localisation.Locale
import com.garvatro.components.interfaces.model.AddressComponentConfig
import com.garvatro.components.interfaces.model.CardCvvComponentConfig
import com.garvatro.components.interfaces.model.ComponentConfig
import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.interfaces.model.PaymentMethodName
import com.garvatro.components.interfaces.model.StandaloneComponentName
import com.garvatro.components.interfaces.utils.mapToLocale
import com.squareup.moshi.JsonAdapter

internal class StandaloneCheckoutComponents(
    private val logger: Logger,
    private val configuration: CheckoutComponentConfiguration,
    private val cardCvvTokenizeApi: CardCvvTokenizeApi,
    private val errorResponseAdapter: JsonAdapter<ErrorResponse>
) : CheckoutComponents {
    /**
     * Falls back to Locale.En when the configuration sets no locale. This same value keys the
     * translations map, so a map with no entry for it gives null translations.
     */
    private val locale: Locale = configuration.locale ?: Locale.En

    override fun create(
        componentName: PaymentMethodName,
        specificOptions: ComponentOption
    ): PaymentMethodComponent {
        // This always throws and never returns a component, whatever name or options are passed.
        throw createIntegrationError(componentName)
    }

    override fun getComponentLocale(): Locale {
        return locale
    }

    override fun create(componentName: ComponentName.Flow, specificOptions: ComponentOption): PaymentMethodComponent {
        throw createIntegrationError(componentName)
    }

    /**
     * Declared to return Nothing, so callers cannot continue past it. The error gets a null
     * component name because no component is involved.
     */
    override fun handleActivityResult(resultCode: Int, paymentData: String): Nothing {
        throw createIntegrationError(null)
    }

    override fun <C : StandaloneComponent> create(componentName: StandaloneComponentName<C>): C {
        // The when has no else branch, so Address and CardCvv are the only cases it accepts. Each
        // cast to C relies on the name's type parameter matching the component built in that
        // branch.
        @Suppress("UNCHECKED_CAST")
        return when (componentName) {
            is ComponentName.Address -> AddressComponent(createComponentConfig(componentName) as AddressComponentConfig) as C
            is ComponentName.CardCvv -> CardCvvComponent(createComponentConfig(componentName) as CardCvvComponentConfig) as C
        }
    }

    /**
     * Builds the error with the logger's mobile session id and an empty payment session id. It
     * logs the error and then returns it so the caller can throw it.
     */
    private fun createIntegrationError(componentName: ComponentName?): CheckoutError.Integration {
        val integrationError = CheckoutError.Integration(
            message = "PaymentSessionResponse cannot be blank.",
            code = CheckoutErrorCode.CONFIGURATION_INVALID,
            details = CheckoutErrorDetails.Integration(
                mobileSessionId = logger.mobileSessionId,
                paymentSessionId = "",
                componentName = componentName
            )
        )
        // Logging here means each throwing entry point reports its error once, before the throw.
        logger.logError(integrationError)
        return integrationError
    }

    internal fun createComponentConfig(name: StandaloneComponentName<*>): ComponentConfig =
        when (name) {
            is ComponentName.Address -> {
                // The address config always turns the country selector on. Its translation is the
                // configuration's entry for the resolved locale, or null.
                AddressComponentConfig(
                    componentName = name,
                    locale = locale.mapToLocale(),
                    translation = configuration.translations?.get(locale),
                    appearance = configuration.appearance,
                    showCountrySelector = true
                )
            }
            is ComponentName.CardCvv -> {
                // Each call creates a new tokenize handler and handler factory. Separate CVV
                // components therefore share only the injected API, logger and error adapter.
                // Their log details pair the logger's mobile session id with this component's
                // name.
                CardCvvComponentConfig(
                    componentName = name,
                    context = configuration.context,
                    locale = locale.mapToLocale(),
                    translation = configuration.translations?.get(locale),
                    appearance = configuration.appearance,
                    cardCvvTokenizeHandler = CardCvvTokenizeHandlerImpl(
                        factory = CardCvvTokenizeHandlerFactory(
                            cardCvvTokenizeApi = cardCvvTokenizeApi,
                            publicKey = configuration.publicKey,
                            logger = logger,
                            logDetails = LogDetailsImpl(
                                mobileSessionId = logger.mobileSessionId,
                                paymentSessionId = "",
                                componentName = name
                            ),
                            errorResponseAdapter = errorResponseAdapter
                        )
                    ),
                    layoutDirection = locale.getLayoutDirection()
                )
            }
        }
}
