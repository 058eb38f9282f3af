/*
 * Models a last purchase plus stored checkout defaults; all fields are nullable and default to
 * null.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.aop.plugin.HandleExceptionUtils

data class LastPurchaseResponse(
    val countryCode: String? = null,
    val defaultCreditCardId: String? = null,
    val defaultShippingServiceId: String? = null,
    val lastOrderPickupAddressId: String? = null,
    val lastPurchase: LastPurchase? = null
) {
    data class LastPurchase(
        val paymentMethod: String? = null,
        val countryCode: String? = null,
        val paymentAccountId: String? = null,
        val creditCardId: String? = null,
        val shippingAddressId: String? = null
    ) {
        /**
         * True only when paymentMethod and countryCode are both non-null; an exception is passed
         * to HandleExceptionUtils.handleException with the "Checkout" tag and gives false.
         */
        fun isValid() = try{
            (paymentMethod != null && countryCode != null)
        } catch (e:Exception) {
            HandleExceptionUtils.handleException("isValid", e, "Checkout")
            false
        }
    }
}
