package com.garvatro.components.interfaces.api

import com.garvatro.components.interfaces.component.CardCvvTokenizeResult
import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.interfaces.model.PaymentMethodName

/**
 * The components of one configuration, as created by the components factory.
 */
interface CheckoutComponents {
    /** Creates the component of a payment method of the payment session. */
    fun create(componentName: PaymentMethodName): PaymentMethodComponent

    /** Creates the standalone card security code (CVV) component. */
    fun create(componentName: ComponentName.CardCvv): TokenizableComponent<CardCvvTokenizeResult>
}
