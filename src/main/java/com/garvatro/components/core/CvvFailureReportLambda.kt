package com.garvatro.components.core

import com.garvatro.components.core.common.components.StoredCardSubmitHandlerFactory
import com.garvatro.components.core.error.reTypedAs
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.component.ComponentCallback
import com.garvatro.components.interfaces.error.CheckoutError

/**
 * Reports a CVV tokenization failure. If [snapBack] is true, first passes the component's
 * name to the factory's snap-back handler before reporting the error.
 */
internal class CvvFailureReportLambda(
    private val factory: StoredCardSubmitHandlerFactory,
    private val callback: ComponentCallback,
    private val paymentMethodComponent: PaymentMethodComponent,
    private val error: CheckoutError,
    private val snapBack: Boolean,
) {
    /**
     * Returns null when no onError callback is set, so the error is then dropped.
     */
    suspend operator fun invoke(): Unit? {
        if (snapBack) {
            // Snap-back runs before the error callback, so the callback sees the post-snap-back
            // state.
            factory.onSnapBack(paymentMethodComponent.name.value)
        }
        // The error is re-typed with this component's name so the receiver can tell which method
        // failed.
        return callback.onError?.invoke(paymentMethodComponent, error.reTypedAs(paymentMethodComponent.name))
    }
}
