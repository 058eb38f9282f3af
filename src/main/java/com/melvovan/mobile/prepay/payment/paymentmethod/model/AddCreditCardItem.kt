package com.melvovan.mobile.prepay.payment.paymentmethod.model

/**
 * The "add a new credit card" header row of the payment method list; [text] is the button label.
 */
data class AddCreditCardItem(
        val text: String? = null) : IHeader
