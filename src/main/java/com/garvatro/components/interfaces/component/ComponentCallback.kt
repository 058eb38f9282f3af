package com.garvatro.components.interfaces.component

import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.model.CallbackResult
import com.garvatro.components.interfaces.model.TokenizationResult

/**
 * The host's callbacks for the payment method components. Every callback is optional.
 *
 * @param onReady invoked once a component is ready to use.
 * @param onSubmit invoked when a component starts submitting a payment.
 * @param onSuccess invoked with the payment id once a payment completed.
 * @param onError invoked when a component fails.
 * @param onTokenized invoked with a tokenized card; its answer accepts or rejects the token.
 * @param handleTap invoked when the pay button is tapped; only an explicit false cancels the tap.
 */
data class ComponentCallback(
    val onReady: ((PaymentMethodComponent) -> Unit)? = null,
    val onSubmit: ((PaymentMethodComponent) -> Unit)? = null,
    val onSuccess: ((PaymentMethodComponent, String) -> Unit)? = null,
    val onError: ((PaymentMethodComponent, CheckoutError) -> Unit)? = null,
    val onTokenized: ((TokenizationResult) -> CallbackResult)? = null,
    val handleTap: ((PaymentMethodComponent) -> Boolean)? = null,
)
