package com.garvatro.components.interfaces.model

/**
 * The name of a payment method of a payment session, e.g. "card". Two names with the same value
 * are equal, so a name read from the network matches the constants below.
 */
data class PaymentMethodName(val value: String) : ComponentName() {
    companion object {
        val card = PaymentMethodName("card")
        val rememberMe = PaymentMethodName("remember_me")
        val storedCard = PaymentMethodName("stored_card")

        /** The payment methods the components know by name. */
        val entries: List<PaymentMethodName> = listOf(card, rememberMe, storedCard)
    }
}
