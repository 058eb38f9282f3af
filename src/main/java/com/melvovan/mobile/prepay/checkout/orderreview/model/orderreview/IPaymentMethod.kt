/*
 * Declares read access to a payment card's details; every getter returns a nullable value, so
 * callers must handle missing fields.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

 interface IPaymentMethod {
    fun getCardId(): String?
    fun getBillingAddressId(): String?
    fun getCardDigits(): String?
    fun getCardDisplayName(): String?
    fun getCardExpirationMonth(): String?
    fun getCardExpirationYear(): String?
    fun getTokenId(): String?
    fun getCreditCardType(): String?
    fun getCardIsDeleted(): Boolean?
}
