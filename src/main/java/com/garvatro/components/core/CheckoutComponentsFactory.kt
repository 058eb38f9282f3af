package com.garvatro.components.core

import com.garvatro.components.card.CardComponent
import com.garvatro.components.interfaces.api.CheckoutComponents
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.api.TokenizableComponent
import com.garvatro.components.interfaces.component.CardCvvTokenizeResult
import com.garvatro.components.interfaces.component.CheckoutComponentConfiguration
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import com.garvatro.components.interfaces.error.CheckoutErrorDetails
import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.interfaces.model.PaymentMethodName

/**
 * The entry point of the components: builds the [CheckoutComponents] of a configuration.
 */
class CheckoutComponentsFactory(private val config: CheckoutComponentConfiguration) {

    /**
     * Creates the components of [config]. Asking them for a component whose implementation this
     * build does not hold throws a [CheckoutError.Integration]; nothing is ever approved by default.
     */
    suspend fun create(): CheckoutComponents = ConfiguredCheckoutComponents(config)
}

/**
 * The components of one configuration.
 *
 * The card component is the stand-in of stubs/sdk (CardComponent). The CVV component's UI layer
 * (CardCvvComponent and the com.garvatro.components.ui styles it renders with) and the other
 * payment methods are not part of the build, so those requests fail with an integration error that
 * names the component, the way the SDK reports a component it cannot create.
 */
private class ConfiguredCheckoutComponents(
    private val config: CheckoutComponentConfiguration,
) : CheckoutComponents {

    override fun create(componentName: PaymentMethodName): PaymentMethodComponent {
        if (componentName == PaymentMethodName.card) return CardComponent(config)
        throw unavailable(componentName)
    }

    override fun create(componentName: ComponentName.CardCvv): TokenizableComponent<CardCvvTokenizeResult> {
        throw unavailable(componentName)
    }

    private fun unavailable(componentName: ComponentName): CheckoutError.Integration =
        CheckoutError.Integration(
            message = "The component $componentName is not available.",
            code = CheckoutErrorCode.COMPONENT_INVALID,
            details = CheckoutErrorDetails.Integration(
                mobileSessionId = "",
                paymentSessionId = config.paymentSession?.id.orEmpty(),
                componentName = componentName,
            ),
        )
}
