/*
 * Builds the card checkout component from a configuration, then switches to the main thread to
 * either render it or report the failure.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import com.garvatro.components.core.CheckoutComponentsFactory
import com.garvatro.components.interfaces.component.CheckoutComponentConfiguration
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.model.PaymentMethodName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CreditCardFormFragmentWithBilling.loadCheckoutComponents(configuration: CheckoutComponentConfiguration) {
    try {
        // Initialize the factory and create the component
        val checkoutComponentsFactory = CheckoutComponentsFactory(configuration)
        // Factory and component creation run on whatever dispatcher the calling coroutine uses;
        // only the UI steps switch to Main.
        val checkoutComponents = checkoutComponentsFactory.create()
        // This must be assigned before setCardInputContent runs, because that function reads
        // cardComponent while composing.
        cardComponent = checkoutComponents.create(PaymentMethodName.card)

        withContext(Dispatchers.Main) {
            setCardInputContent()
        }
    } catch (e: CheckoutError) {
        withContext(Dispatchers.Main) {
            showCheckoutInitError(e)
        }
    }
}
