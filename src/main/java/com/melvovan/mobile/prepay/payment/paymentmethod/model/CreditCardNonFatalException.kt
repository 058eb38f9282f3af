/*
 * Exception whose message is the card type string passed to the constructor.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

class CreditCardNonFatalException constructor(cardType: String) : Exception(cardType)
