package com.garvatro.components.interfaces.component

import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.error.CheckoutError

/**
 * This callback is used when errors occur during submission
 */
fun interface ApmErrorHandler {

    /**
     * Called when errors occur
     * @param component The component in which the error occurred
     * @param error The error that occurred
     */
    fun onError(component: PaymentMethodComponent, error: CheckoutError)

    companion object {
        /**
         * This no op callback is used as the default value for error handling
         */
        val noOp = object : ApmErrorHandler {
            override fun onError(
                component: PaymentMethodComponent,
                error: CheckoutError,
            ) {
                // Forwards both arguments to a helper that does nothing, so the no-op default
                // swallows every error without reporting it.
                ignoreError(component, error)
            }
        }

        // Returns Unit through an empty let block; neither argument is read.
        private fun ignoreError(component: PaymentMethodComponent, error: CheckoutError) = let { }
    }
}
